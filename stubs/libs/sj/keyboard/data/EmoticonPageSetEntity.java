// Stand-in for XhsEmoticonsKeyboard 2.x (not served here): only the members the app calls.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageSetEntity extends PageSetEntity {

    EmoticonPageSetEntity(String iconUri, ArrayList<EmoticonPageEntity> pageEntityList) {
        super(iconUri, pageEntityList);
    }

    public static class Builder {
        private int line;
        private int row;
        private List<?> emoticonList;
        private PageViewInstantiateListener<EmoticonPageEntity> pageViewInstantiateListener;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private String iconUri;

        public Builder setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder setEmoticonList(List<?> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public Builder setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        /** Cuts the emoticon list into pages of line x row cells (one cell kept for the delete button). */
        public EmoticonPageSetEntity build() {
            ArrayList<EmoticonPageEntity> pages = new ArrayList<>();
            int perPage = line * row - (delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0);
            int size = emoticonList == null ? 0 : emoticonList.size();
            for (int from = 0; from < size; from += perPage) {
                List<?> slice = emoticonList.subList(from, Math.min(size, from + perPage));
                pages.add(new EmoticonPageEntity(slice, line, row, delBtnStatus, pageViewInstantiateListener));
            }
            return new EmoticonPageSetEntity(iconUri, pages);
        }
    }
}
