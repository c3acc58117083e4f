/*
 * Holds a msg string and a single DataBean that nests two levels of lists. DataBean has
 * detail_img, is_affirm, money and a list of ListBeanX groups, and each ListBeanX has an
 * item_name, a misopen flag and a list of ListBean entries holding only a name.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class BudgetListData {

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

        private String detail_img;
        /**
         * An int that is 0 until set.
         */
        private int is_affirm;
        /**
         * money is a String, so any sum or comparison needs parsing first.
         */
        private String money;
        private List<ListBeanX> list;

        public String getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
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

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private String item_name;
            /**
             * A plain boolean, false until setMisopen() is called, and each ListBeanX keeps its
             * own value.
             */
            private boolean misopen;
            /**
             * The inner list may be null until set, as may the outer list on DataBean.
             */
            private List<ListBean> list;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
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

                private String name;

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
