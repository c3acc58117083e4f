/*
 * Holds a msg string and a list of DataBean entries, each a money string and a summary string.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DecorationBookListData {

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

        /**
         * money stays text here, so any total over the list has to parse each entry first and deal
         * with a null money.
         */
        private String money;
        private String summary;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
