/*
 * Holds a msg string and one DataBean with book_num and total_money, both kept as strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class DecorationTotalData {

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

        /**
         * Neither value is parsed here, so a caller wanting numbers must convert them and handle
         * null or non-numeric text.
         */
        private String book_num;
        private String total_money;

        public String getBook_num() {
            return book_num;
        }

        public void setBook_num(String book_num) {
            this.book_num = book_num;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }
    }
}
