/*
 * Holds one house record of contractno, progress and project strings under a msg string; it only
 * stores values.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class HouseDefaultsData {

    private String msg;
    /**
     * A single DataBean that is null until set, so getData().getProject() needs a null check on
     * getData() first.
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

        private String contractno;
        private String progress;
        private String project;

        public String getContractno() {
            return contractno;
        }

        public void setContractno(String contractno) {
            this.contractno = contractno;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }
    }
}
