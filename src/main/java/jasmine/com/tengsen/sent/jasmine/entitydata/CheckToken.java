/*
 * Wraps a single msg string with a getter and a setter.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class CheckToken {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
