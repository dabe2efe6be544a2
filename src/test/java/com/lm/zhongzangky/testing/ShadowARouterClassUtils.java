package com.lm.zhongzangky.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * On a device, ARouter.init() finds the generated route tables (com.alibaba.android.arouter.routes.*)
 * by listing the classes in the APK's dex files. Under Robolectric there is no dex file, so the scan
 * finds nothing and no route resolves. This shadow lists the same package on the JVM class path instead;
 * everything else in ARouter (LogisticsCenter, the SharedPreferences cache, interceptors) runs unchanged.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // Resource names use '/' rather than '.', so "com.alibaba.android.arouter.routes" is
        // looked up as "com/alibaba/android/arouter/routes".
        String path = packageName.replace('.', '/');
        // Every class path root holding the folder is returned (class directories and jars alike),
        // and their classes are merged into one set.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = toFile(url).list();
                // list() gives null when the URL is not a readable directory, so that root is
                // skipped.
                if (files == null) continue;
                for (String f : files) {
                    // Strips the 6 characters of ".class", so "Foo.class" becomes packageName +
                    // ".Foo". list() is not recursive, so subpackages are left out.
                    if (f.endsWith(".class")) classNames.add(packageName + "." + f.substring(0, f.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // Without this, the JarFile can be a cached instance shared with other URL users,
                // and closing it below would close theirs too.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // Keeps only direct children of the package. "path/Foo.class" has no '/'
                        // after "path/", but "path/sub/Foo.class" does.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }

    /**
     * toURI() decodes escapes such as "%20", which url.getPath() would leave in the name. The
     * syntax error is rethrown as IOException so the caller's throws clause covers it.
     */
    private static File toFile(URL url) throws IOException {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
