// Stand-in for XhsEmoticonsKeyboard 2.x (not served here): only the members the app calls.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.UUID;

/** A set of pages shown together in the function panel, with one tool-bar icon. */
public class PageSetEntity {

    private final String mUuid = UUID.randomUUID().toString();
    private final String mIconUri;
    private final ArrayList<EmoticonPageEntity> mPageEntityList;

    PageSetEntity(String iconUri, ArrayList<EmoticonPageEntity> pageEntityList) {
        mIconUri = iconUri;
        mPageEntityList = pageEntityList;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public int getPageCount() {
        return mPageEntityList.size();
    }

    public ArrayList<EmoticonPageEntity> getPageEntityList() {
        return mPageEntityList;
    }
}
