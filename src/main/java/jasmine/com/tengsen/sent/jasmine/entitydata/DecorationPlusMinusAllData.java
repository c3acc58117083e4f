/*
 * Holds a msg string and a list of DataBean entries. Each entry adds id, money and title to the
 * same detail_img, is_affirm and nested area list that DecorationMainData carries for its single
 * entry. The nesting runs from the list of DataBean to a list of ListBeanX per entry, then to a
 * list of ListBean per area. Every level only stores and returns what it is given.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DecorationPlusMinusAllData {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String detail_img;
        /**
         * Each outer entry has its own id, whereas DecorationMainData's single entry has none.
         */
        private String id;
        /**
         * An int, 0 until set.
         */
        private int is_affirm;
        /**
         * money is a String, so adding entries together needs each one parsed; for example, "120"
         * and "80" give 200 only after conversion.
         */
        private String money;
        private String title;
        private List<ListBeanX> list;

        public String getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_affirm() {
            return is_affirm;
        }

        public void setIs_affirm(int is_affirm) {
            this.is_affirm = is_affirm;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * A type of its own even though its fields match DecorationMainData.DataBean.ListBeanX, so
         * the two are not interchangeable.
         */
        public static class ListBeanX {

            private String area_name;
            /**
             * False until setMisopen() is called, and kept per area, so changing one area leaves
             * the others unchanged.
             */
            private boolean misopen;
            private List<ListBean> list;

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public boolean isMisopen() {
                return misopen;
            }

            public void setMisopen(boolean misopen) {
                this.misopen = misopen;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String desc;
                private String name;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
