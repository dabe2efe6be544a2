/*
 * Static wrappers around one shared Gson for parsing and serialising. There are also two
 * formatJson helpers that reparse JSON and re-serialise it through JsonConvertor.
 */
package com.lm.zhongzangky.component_base.okgo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    /**
     * Touching GsonHolder here triggers its class initialisation. The JVM runs that once, so a
     * single Gson is built lazily and without explicit locking.
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * If parsing or conversion throws, the input string is returned unchanged.
     */
    public static String formatJson(String json){
        try {
            JsonElement jsonElement = new JsonParser().parse(json);
            json = JsonConvertor.getInstance().toJson(jsonElement);
        } catch (Exception e) {
            //如果抛出异常直接输出原
        }
        return json;
    }

    /**
     * Serialises src with the shared Gson first. On any failure it returns the exception message
     * in place of JSON, so callers cannot tell an error from output by type.
     */
    public static String formatJson(Object src) {
        JsonElement el = null;
        try {
            el = new JsonParser().parse(Convert.toJson(src));
            return JsonConvertor.getInstance().toJson(el);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    private static class GsonHolder {
        private static Gson gson = new GsonBuilder().create();
    }
}
