/*
 * Holds one message string behind a getter and setter; it starts null.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class PostMessage {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
