package jasmine.com.tengsen.sent.jasmine.base;

import java.util.List;

/**
 * 图片回调接口
 */

public interface ImageListener {
    //选中
    void onSelected(List<String> images);

    //取消
    void onCancel();
}
