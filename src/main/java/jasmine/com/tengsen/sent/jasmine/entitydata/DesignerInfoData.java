/*
 * Holds a single-object response: a msg string plus one DataBean whose fields are mostly strings,
 * three float scores and a nested JsonShareData. The types only store values, and getters hand
 * back the same references the setters received. The JsonShareData returned from getShare_config
 * is the object that was passed in, so edits through it are seen by every holder of that
 * reference.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class DesignerInfoData {

    private String msg;
    /**
     * A single object rather than a list, and null until setData runs, so getData().getRealname()
     * on an unfilled instance throws NullPointerException.
     */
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

        private String answer;
        /**
         * collected and is_collect are separate String fields with no code linking them; setting
         * one leaves the other untouched.
         */
        private String collected;
        private String headimg;
        private String is_collect;
        /**
         * The three float scores default to 0.0f when never set, so a 0 does not show whether a
         * value was ever provided.
         */
        private float ontime_score;
        private String order;
        /**
         * pl_count is a String, so any arithmetic on it needs parsing by the caller, which fails
         * on null or non-numeric text.
         */
        private String pl_count;
        private String production;
        private float quality_score;
        private String realname;
        private float service_score;
        private String summary;
        /**
         * Null unless setShare_config is called; the reference is stored without a copy.
         */
        private JsonShareData share_config;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public float getOntime_score() {
            return ontime_score;
        }

        public void setOntime_score(float ontime_score) {
            this.ontime_score = ontime_score;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getPl_count() {
            return pl_count;
        }

        public void setPl_count(String pl_count) {
            this.pl_count = pl_count;
        }

        public String getProduction() {
            return production;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public float getQuality_score() {
            return quality_score;
        }

        public void setQuality_score(float quality_score) {
            this.quality_score = quality_score;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public float getService_score() {
            return service_score;
        }

        public void setService_score(float service_score) {
            this.service_score = service_score;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public JsonShareData getShare_config() {
            return share_config;
        }

        public void setShare_config(JsonShareData share_config) {
            this.share_config = share_config;
        }
    }
}
