/*
 * Holds a list of house records under a msg string; each record has seven strings, including an
 * id, a contract number and a phone. Values pass unchanged through the accessors.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class HouseSelectData {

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

        private String contractno;
        /**
         * erp_default is a String, not a boolean, so any check of it compares text, and it is null
         * when never set.
         */
        private String erp_default;
        private String house_num;
        private String id;
        private String name;
        /**
         * Because phone is kept as a String, leading zeros and a plus sign survive; no format
         * check is done.
         */
        private String phone;
        private String project;

        public String getContractno() {
            return contractno;
        }

        public void setContractno(String contractno) {
            this.contractno = contractno;
        }

        public String getErp_default() {
            return erp_default;
        }

        public void setErp_default(String erp_default) {
            this.erp_default = erp_default;
        }

        public String getHouse_num() {
            return house_num;
        }

        public void setHouse_num(String house_num) {
            this.house_num = house_num;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }
    }
}
