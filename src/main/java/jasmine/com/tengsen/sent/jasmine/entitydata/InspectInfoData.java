/*
 * Holds one inspection step response. Its DataBean has image, date, name and summary strings, an
 * int flag, and a list of StepListBean records, each holding a time, image, operter and summary
 * string. Everything is stored and returned as is; the int starts at 0 and the list at null until
 * set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class InspectInfoData {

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

        private String detail_img;
        /**
         * An int with no range limit in this code; it starts at 0, so an unset value cannot be
         * told apart from an explicit 0.
         */
        private int is_affirm;
        private String over_date;
        private String stepname;
        private String summary;
        /**
         * The list passed to setStep_list is kept, not copied, and its order is preserved.
         */
        private List<StepListBean> step_list;

        public String getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public int getIs_affirm() {
            return is_affirm;
        }

        public void setIs_affirm(int is_affirm) {
            this.is_affirm = is_affirm;
        }

        public String getOver_date() {
            return over_date;
        }

        public void setOver_date(String over_date) {
            this.over_date = over_date;
        }

        public String getStepname() {
            return stepname;
        }

        public void setStepname(String stepname) {
            this.stepname = stepname;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<StepListBean> getStep_list() {
            return step_list;
        }

        public void setStep_list(List<StepListBean> step_list) {
            this.step_list = step_list;
        }

        /**
         * One record per entry in step_list. Its summary field is separate from the enclosing
         * DataBean's summary.
         */
        public static class StepListBean {

            private String create_time;
            private String img;
            /**
             * operter is a plain String stored as given, with no lookup or validation.
             */
            private String operter;
            private String summary;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getOperter() {
                return operter;
            }

            public void setOperter(String operter) {
                this.operter = operter;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
