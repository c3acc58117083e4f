/*
 * Wraps a message string and one nested DataBean describing a single record with six string
 * fields, among them diary_id, house_id, has_msg, headimg, nickname and project. Because data is a
 * single object rather than a list, getData() returns null until setData is called, and each
 * nested field is null until its own setter runs.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class MyData {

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

        private String diary_id;
        /**
         * has_msg is held as a String, not a boolean, so callers must compare its text themselves
         * and handle null when it was never set.
         */
        private String has_msg;
        private String headimg;
        private String house_id;
        private String nickname;
        private String project;

        public String getDiary_id() {
            return diary_id;
        }

        public void setDiary_id(String diary_id) {
            this.diary_id = diary_id;
        }

        public String getHas_msg() {
            return has_msg;
        }

        public void setHas_msg(String has_msg) {
            this.has_msg = has_msg;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }
    }
}
