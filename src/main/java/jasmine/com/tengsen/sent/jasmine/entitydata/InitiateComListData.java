/*
 * Holds a list of comment entries, each made of content, name, reply and time strings, under a msg
 * string.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class InitiateComListData {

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

        private String content;
        private String name;
        /**
         * reply is a plain String in the same entry, not a nested list, so each entry carries at
         * most one reply; it is null when unset.
         */
        private String reply;
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
