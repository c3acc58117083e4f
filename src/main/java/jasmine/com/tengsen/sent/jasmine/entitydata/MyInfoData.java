/*
 * Wraps a message string and one nested DataBean with seven string fields covering city, province,
 * their ids, headimg, nickname and sex. The nested object is single, not a list, so getData() is
 * null until setData runs, and each nested field is likewise null until its setter is called.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class MyInfoData {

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

        private String city;
        /**
         * city_id and province_id sit beside the city and province names as separate Strings;
         * nothing here keeps a name and its id consistent, so setting one without the other leaves
         * them out of step.
         */
        private String city_id;
        private String headimg;
        private String nickname;
        private String province;
        private String province_id;
        private String sex;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
