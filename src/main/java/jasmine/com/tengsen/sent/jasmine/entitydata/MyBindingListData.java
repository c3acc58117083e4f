/*
 * Holds a list of entries pairing an int state with a string type.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MyBindingListData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * state is a primitive int, so an entry whose state was never set reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int state;
        private String type;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
