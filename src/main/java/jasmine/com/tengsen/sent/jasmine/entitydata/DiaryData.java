/*
 * Holds a three-level diary response. One DataBean carries cover, title and a JsonShareData, then
 * a list of DiaryListBean groups; each group is a category string with its own list of
 * ContentListBean entries holding text, date, id and image strings. Reading one entry's images
 * means calling getData, getDiary_list, getContent_list and getImages in turn, and any of these
 * returns null if that level was never set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DiaryData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cover;
        private String title;
        private JsonShareData share_config;
        /**
         * Groups are kept in the order of the list given to setDiary_list; nothing here sorts or
         * deduplicates them.
         */
        private List<DiaryListBean> diary_list;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public JsonShareData getShare_config() {
            return share_config;
        }

        public void setShare_config(JsonShareData share_config) {
            this.share_config = share_config;
        }

        public List<DiaryListBean> getDiary_list() {
            return diary_list;
        }

        public void setDiary_list(List<DiaryListBean> diary_list) {
            this.diary_list = diary_list;
        }

        /**
         * Pairs one category string with the entries listed under it. Two groups with the same
         * category stay separate, because nothing merges them.
         */
        public static class DiaryListBean {

            private String category;
            private List<ContentListBean> content_list;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public List<ContentListBean> getContent_list() {
                return content_list;
            }

            public void setContent_list(List<ContentListBean> content_list) {
                this.content_list = content_list;
            }

            /**
             * Leaf record of the diary tree. Its date is a plain String with no parsing here, so
             * any ordering by date needs the caller to interpret the text.
             */
            public static class ContentListBean {

                private String content;
                private String date;
                private String id;
                private List<String> images;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }
    }
}
