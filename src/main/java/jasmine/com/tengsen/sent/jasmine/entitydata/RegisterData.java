/*
 * Wraps a message string and one nested DataBean holding a code and a phone string; data stays
 * null until set, so getData().getCode() throws NullPointerException before setData is called.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class RegisterData {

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

        /**
         * code is a String, so leading zeros are kept.
         */
        private String code;
        private String phone;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
