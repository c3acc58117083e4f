/*
 * Pairs a message string with a list of entries, each describing a record through seven string
 * fields: address, id, is_default, is_select, measure_state, name and phone. The types only store
 * and return values, and getData() gives back the stored list itself, so any code that changes
 * that list changes this object too.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MyHouseData {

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

        private String address;
        private String id;
        /**
         * is_default and is_select are Strings, not booleans, so callers must compare their text
         * and allow for null when a value was never set.
         */
        private String is_default;
        private String is_select;
        private String measure_state;
        private String name;
        /**
         * phone is a plain String with no format check, so leading zeros or a plus sign are kept
         * unchanged.
         */
        private String phone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }

        public String getMeasure_state() {
            return measure_state;
        }

        public void setMeasure_state(String measure_state) {
            this.measure_state = measure_state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
