/*
 * Holds a list response of foreman entries, each with string fields, a float score and a nested
 * list of CaseListBean records of cover, id and project. Filling and reading go through the plain
 * accessors. The stored lists are returned as the same objects, so a caller that edits a returned
 * list changes the holder's contents.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class ForemanListsData {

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

        private String collected;
        private String headimg;
        /**
         * The id is held as a String and compared with equals; it is unrelated to any case id in
         * case_list.
         */
        private String id;
        /**
         * A float that reads 0.0f when unset.
         */
        private float overall_score;
        private String realname;
        private String summary;
        private String work_site;
        /**
         * Null until setCase_list is called; the list is kept as given and its order is preserved.
         */
        private List<CaseListBean> case_list;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public float getOverall_score() {
            return overall_score;
        }

        public void setOverall_score(float overall_score) {
            this.overall_score = overall_score;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getWork_site() {
            return work_site;
        }

        public void setWork_site(String work_site) {
            this.work_site = work_site;
        }

        public List<CaseListBean> getCase_list() {
            return case_list;
        }

        public void setCase_list(List<CaseListBean> case_list) {
            this.case_list = case_list;
        }

        /**
         * A different type from DesignerListData.DataBean.CaseListBean despite the same simple
         * name, and it has only three fields, so imports must pick the right one.
         */
        public static class CaseListBean {

            private String cover;
            private String id;
            private String project;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }
        }
    }
}
