/*
 * Holds a msg string and a list of DataBean entries, each with a name, a money amount and start
 * and end times.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class CuponData {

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
         * The times are Strings, so ordering or range checks need parsing; compared as text, "9"
         * sorts after "10".
         */
        private String end_time;
        /**
         * money is a String as well, passed through unparsed.
         */
        private String money;
        private String name;
        private String start_time;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
