/*
 * Holds only a data list of DataBean entries, each with id and name strings and a boolean flag;
 * unlike its neighbours it has no msg field.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class TypeListData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * The flag is a primitive boolean, so it reads false until setFlag is called; isFlag is
         * its getter.
         */
        private boolean flag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
