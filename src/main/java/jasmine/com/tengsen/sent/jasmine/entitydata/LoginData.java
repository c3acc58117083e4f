/*
 * Wraps a message string and a single nested DataBean carrying an id and a token; data stays null
 * until setData runs, so getData() must be null-checked before reading the token.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class LoginData {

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

    /**
     * Static nested, so a DataBean can be created without an enclosing LoginData instance.
     */
    public static class DataBean {

        private String id;
        private String token;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
