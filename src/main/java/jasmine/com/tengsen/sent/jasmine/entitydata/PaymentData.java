/*
 * Pairs a message string with a list of entries, each describing a payment item through a mix of
 * int and String fields. already_pay, item_price and status are primitive ints that default to 0,
 * while id, item_type, need_pay, percent and sort_num are Strings that default to null.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class PaymentData {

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

        /**
         * already_pay and item_price are ints but need_pay is a String, so arithmetic across them
         * means parsing need_pay first; Integer.parseInt throws on a null or non-numeric need_pay.
         */
        private int already_pay;
        private String id;
        private int item_price;
        private String item_type;
        private String need_pay;
        private String percent;
        /**
         * sort_num is text, so sorting on it compares characters: "10" sorts before "9" unless
         * both are parsed to numbers.
         */
        private String sort_num;
        private int status;

        public int getAlready_pay() {
            return already_pay;
        }

        public void setAlready_pay(int already_pay) {
            this.already_pay = already_pay;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getItem_price() {
            return item_price;
        }

        public void setItem_price(int item_price) {
            this.item_price = item_price;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public void setNeed_pay(String need_pay) {
            this.need_pay = need_pay;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getSort_num() {
            return sort_num;
        }

        public void setSort_num(String sort_num) {
            this.sort_num = sort_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
