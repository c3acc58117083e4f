/*
 * Runs a six-step onboarding questionnaire inside a single ViewPager whose pages this class
 * changes only through setCurrentItem. Pages 0 to 4 share one single-choice list layout
 * (renovation state, time, type, budget, house type), and page 5 is a multi-select style grid.
 * Each answer is kept as an id string in a field of the activity. The state chosen on page 0 sets
 * the route: "1" walks through pages 1, 2 and 3, while any other state jumps straight to page 4.
 * House types and styles are loaded by two "category" requests, and the final button posts all
 * answers to "statistics", opens MainActivity and finishes.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.MainActivity;
import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.BaseOneActivity;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.BootPageNew;
import jasmine.com.tengsen.sent.jasmine.entitydata.BootPageOneData;
import jasmine.com.tengsen.sent.jasmine.entitydata.CategoryStyleTypeData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.BootPageNewAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.BootPageOneAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ViewPagerAdatper;
import jasmine.com.tengsen.sent.jasmine.uitls.DeviceIdUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One screen holds all six pages; the holder classes below only group the views of one page each
 * and keep no answers themselves.
 */
public class BootPageActivity extends BaseOneActivity {
    /**
     * Every page change in this class goes through setCurrentItem on this pager; initData calls
     * setNoScroll(true) on it before any page is added.
     */
    @BindView(R.id.boot_page_view)
    NoScrollViewPager bootPageView;

    //第一页
    static class ViewOneHolder {
        /**
         * The holders for pages 0 to 4 declare the same seven ids, because all five pages inflate
         * the same layout.
         */
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_content_one)
        TextView textContentOne;
        @BindView(R.id.text_content_two)
        TextView textContentTwo;
        @BindView(R.id.recycler_two_one)
        RecyclerView recyclerTwoOne;
        @BindView(R.id.btn_login)
        Button btnLogin;
        @BindView(R.id.linear_btn)
        LinearLayout linearBtn;
        @BindView(R.id.linear_top_finsh)
        LinearLayout linearTopFinsh;

        /**
         * Binding goes through BootPageActivity$ViewOneHolder_ViewBinding, so the view passed in
         * must contain all seven annotated ids or it throws.
         */
        ViewOneHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //第二页
    static class ViewTwoHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_content_one)
        TextView textContentOne;
        @BindView(R.id.text_content_two)
        TextView textContentTwo;
        @BindView(R.id.recycler_two_one)
        RecyclerView recyclerTwoOne;
        @BindView(R.id.btn_login)
        Button btnLogin;
        @BindView(R.id.linear_btn)
        LinearLayout linearBtn;
        @BindView(R.id.linear_top_finsh)
        LinearLayout linearTopFinsh;

        ViewTwoHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //第三页
    static class ViewThreeHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_content_one)
        TextView textContentOne;
        @BindView(R.id.text_content_two)
        TextView textContentTwo;
        @BindView(R.id.recycler_two_one)
        RecyclerView recyclerTwoOne;
        @BindView(R.id.btn_login)
        Button btnLogin;
        @BindView(R.id.linear_btn)
        LinearLayout linearBtn;
        @BindView(R.id.linear_top_finsh)
        LinearLayout linearTopFinsh;

        ViewThreeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //第四页
    static class ViewFourHoleder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_content_one)
        TextView textContentOne;
        @BindView(R.id.text_content_two)
        TextView textContentTwo;
        @BindView(R.id.recycler_two_one)
        RecyclerView recyclerTwoOne;
        @BindView(R.id.btn_login)
        Button btnLogin;
        @BindView(R.id.linear_btn)
        LinearLayout linearBtn;
        @BindView(R.id.linear_top_finsh)
        LinearLayout linearTopFinsh;

        ViewFourHoleder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //第五页
    static class ViewFiveHoleder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_content_one)
        TextView textContentOne;
        @BindView(R.id.text_content_two)
        TextView textContentTwo;
        @BindView(R.id.recycler_two_one)
        RecyclerView recyclerTwoOne;
        @BindView(R.id.btn_login)
        Button btnLogin;
        @BindView(R.id.linear_btn)
        LinearLayout linearBtn;
        @BindView(R.id.linear_top_finsh)
        LinearLayout linearTopFinsh;

        ViewFiveHoleder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //第六页
    static class ViewSixHolder {
        @BindView(R.id.linear_top_finsh)
        LinearLayout linearTopFinsh;
        @BindView(R.id.relative_top_go_to)
        RelativeLayout relativeTopGoTo;
        @BindView(R.id.recycler_boot_page)
        RecyclerView recyclerBootPage;
        @BindView(R.id.btn_boot_page)
        Button btnBootPage;

        /**
         * Needs the ids of boot_page_view_one, the separate layout used for page 5.
         */
        ViewSixHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Indexed by page: holderOne is page 0 and holderSix is page 5, matching the order of
     * pageViews.
     */
    private ViewOneHolder holderOne;
    private ViewTwoHolder holderTwo;
    private ViewThreeHolder holderThree;
    private ViewFourHoleder holderFour;
    private ViewFiveHoleder holderFive;
    private ViewSixHolder holderSix;

    private List<View> pageViews;
    private LayoutInflater inflater;
    /**
     * Set next to each forward setCurrentItem call; the back handlers change the page without
     * updating it.
     */
    private int currentPage = 0;//保存当前页面的值

    /**
     * Id "1", "2" or "3" from page 0. It drives the routing on pages 0 and 4 and the final
     * request. It is set by the first tap on page 0, and page 0's next row is only shown after
     * such a tap.
     */
    private String decorateState;//装修状态
    /**
     * Time, type and budget hold ids "1" to "4" from pages 1 to 3; they are sent only when
     * decorateState is "1".
     */
    private String decorateTime;//装修时间
    private String decorateType;//装修类型
    private String decorateBudget;//装修预算
    /**
     * Server-provided id picked on page 4.
     */
    private String houseType;//户型
    /**
     * Styles picked on page 5, held at two entries at most by the click handler; the field is
     * initialized here and never reassigned.
     */
    private List<BootPageNew> selectedStyles = new ArrayList<>();//风格


    @Override
    protected void initData() {
        // Binds bootPageView for the setNoScroll and setAdapter calls below; onCreate binds the
        // same target again after super.onCreate.
        ButterKnife.bind(this);
        // Stored before any page is shown, so the marker is kept even if the user leaves partway
        // through.
        BaseApplication.getPandaUtils().put("is_one", "2");//记录已进入引导页
        bootPageView.setNoScroll(true);
        pageViews = new ArrayList<>();
        getLayoutInflater();
        inflater = LayoutInflater.from(this);

        // Each page inflates its own copy of the layout, so the five holders get separate views
        // despite sharing ids; no parent view is passed.
        final View viewOne = inflater.inflate(R.layout.boot_page_view_two_one, null);
        holderOne = new ViewOneHolder(viewOne);

        final View viewTwo = inflater.inflate(R.layout.boot_page_view_two_one, null);
        holderTwo = new ViewTwoHolder(viewTwo);

        final View viewThree = inflater.inflate(R.layout.boot_page_view_two_one, null);
        holderThree = new ViewThreeHolder(viewThree);

        final View viewFour = inflater.inflate(R.layout.boot_page_view_two_one, null);
        holderFour = new ViewFourHoleder(viewFour);

        final View viewFive = inflater.inflate(R.layout.boot_page_view_two_one, null);
        holderFive = new ViewFiveHoleder(viewFive);

        // The last page uses its own layout and holder type.
        final View viewSix = inflater.inflate(R.layout.boot_page_view_one, null);
        holderSix = new ViewSixHolder(viewSix);


        // Insertion order fixes the page indices 0 to 5 that every setCurrentItem call in this
        // class relies on.
        pageViews.add(viewOne);
        pageViews.add(viewTwo);
        pageViews.add(viewThree);
        pageViews.add(viewFour);
        pageViews.add(viewFive);
        pageViews.add(viewSix);

        bootPageView.setAdapter(new ViewPagerAdatper(pageViews));

        // Each init method wires only its own page and reads the holders created above, so all of
        // them must follow the holder setup. The house type and style lists fill in later, when
        // their network callbacks arrive.
        initPageOne();//页面加载执行第一页
        initTimeView();//装修时间
        initTypeView();//装修类型
        initBudgetView();//装修预算
        initHouseTypeView();//户型
        initStyleView();//风格
    }

    /**
     * 第一页的方法
     */
    @SuppressWarnings("unchecked")
    private void initPageOne() {//页面加载执行第一页
        // Page 0 is the first step, so there is nothing to go back to, and the next row stays
        // hidden until an item is tapped.
        holderOne.linearTopFinsh.setVisibility(View.INVISIBLE);//隐藏页面退出
        holderOne.linearBtn.setVisibility(View.GONE);//隐藏下一页
        List list = new ArrayList<>();
        list.add("准备装修");
        list.add("正在装修");
        list.add("已经入住");

        // Builds one item per label with ids "1", "2", "3" by position; for example, index 1 gives
        // "正在装修" with id "2". On pages 0 to 4, pages_int 0 means unselected and 1 means selected.
        List<BootPageOneData> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BootPageOneData item = new BootPageOneData();
            switch (i) {
                case 0:
                    item.setName((String) list.get(i));
                    item.setId("1");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 1:
                    item.setName((String) list.get(i));
                    item.setId("2");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 2:
                    item.setName((String) list.get(i));
                    item.setId("3");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holderOne.recyclerTwoOne.setLayoutManager(manager);
        final BootPageOneAdpter adapter = new BootPageOneAdpter(this, 1);
        holderOne.recyclerTwoOne.setAdapter(adapter);
        adapter.addItems(datas);
        adapter.setOnAddClickListener(new BootPageOneAdpter.AddClickListener() {
            @Override
            public void onAddClick(int position, View view) {
                // Single choice: tapping an unselected item clears whichever item has pages_int 1,
                // then records the tapped id and marks the item. Tapping the already selected item
                // changes nothing but still advances.
                if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 0) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                            ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    decorateState = ((BootPageOneData) adapter.getItems().get(position)).getId();
                    ((BootPageOneData) adapter.getItems().get(position)).setPages_int(1);
                    adapter.notifyItemChanged(position);
                } else if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 1) {
                }
                //准备装修时进入装修时间页，否则直接进入户型页
                holderOne.linearBtn.setVisibility(View.VISIBLE);
                // Example: tapping "已经入住" stores "3" and lands on page 4, skipping pages 1 to 3.
                if (decorateState.equals("1")) {
                    bootPageView.setCurrentItem(1);
                    currentPage = 1;
                } else {
                    bootPageView.setCurrentItem(4);
                    currentPage = 4;
                }
            }
        });

        //下一页
        holderOne.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same route as a tap. decorateState is already set here, because the
                // row holding this button is revealed only in the tap handler.
                if (decorateState.equals("1")) {
                    bootPageView.setCurrentItem(1);
                    currentPage = 1;
                } else {
                    bootPageView.setCurrentItem(4);
                    currentPage = 4;
                }
            }
        });
    }

    /**
     * 初始化时间页面
     */
    @SuppressWarnings("unchecked")
    private void initTimeView() {
        holderTwo.linearTopFinsh.setVisibility(View.VISIBLE);//显示页面退出
        holderTwo.linearBtn.setVisibility(View.GONE);//隐藏下一页
        // Pages 1 to 4 reuse page 0's layout, so the title is replaced and the two explanatory
        // texts are hidden.
        holderTwo.textTitle.setText("您的装修时间？");
        holderTwo.textContentOne.setVisibility(View.GONE);
        holderTwo.textContentTwo.setVisibility(View.GONE);
        List list = new ArrayList<>();
        list.add("最近一个月");
        list.add("最近一个季度");
        list.add("最近半年");
        list.add("半年以后");
        List<BootPageOneData> datas = new ArrayList<>();
        // Same id scheme as page 0, with four entries and ids "1" to "4" by position.
        for (int i = 0; i < list.size(); i++) {
            BootPageOneData item = new BootPageOneData();
            switch (i) {
                case 0:
                    item.setName((String) list.get(i));
                    item.setId("1");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 1:
                    item.setName((String) list.get(i));
                    item.setId("2");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 2:
                    item.setName((String) list.get(i));
                    item.setId("3");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 3:
                    item.setName((String) list.get(i));
                    item.setId("4");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holderTwo.recyclerTwoOne.setLayoutManager(manager);
        final BootPageOneAdpter adapter = new BootPageOneAdpter(this, 2);
        holderTwo.recyclerTwoOne.setAdapter(adapter);

        adapter.addItems(datas);
        adapter.setOnAddClickListener(new BootPageOneAdpter.AddClickListener() {
            @Override
            public void onAddClick(int position, View view) {
                // Same single-choice toggle as page 0, storing into decorateTime; any tap moves on
                // to page 2.
                if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 0) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                            ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    decorateTime = ((BootPageOneData) adapter.getItems().get(position)).getId();
                    ((BootPageOneData) adapter.getItems().get(position)).setPages_int(1);
                    adapter.notifyItemChanged(position);
                } else if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 1) {
                }
                holderTwo.linearBtn.setVisibility(View.VISIBLE);
                bootPageView.setCurrentItem(2);
                currentPage = 2;
            }
        });
        //下一页
        holderTwo.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bootPageView.setCurrentItem(2);
                currentPage = 2;
            }
        });
        //返回上一页
        holderTwo.linearTopFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the on-screen selection is cleared; decorateTime keeps its last value until
                // a new tap overwrites it.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                        ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                        adapter.notifyItemChanged(i);
                    }
                }
                holderTwo.linearBtn.setVisibility(View.GONE);
                // Returns to page 0, whose own selection is still shown.
                bootPageView.setCurrentItem(0);
            }
        });
    }

    /**
     * 初始化类型页面
     */
    @SuppressWarnings("unchecked")
    private void initTypeView() {
        holderThree.linearTopFinsh.setVisibility(View.VISIBLE);//显示页面退出
        holderThree.linearBtn.setVisibility(View.GONE);//隐藏下一页
        holderThree.textTitle.setText("您的装修类型？");
        holderThree.textContentOne.setVisibility(View.GONE);
        holderThree.textContentTwo.setVisibility(View.GONE);
        List list = new ArrayList<>();
        list.add("毛坯房装修");
        list.add("旧房改造");
        list.add("局部改造");
        list.add("工装装修");
        List<BootPageOneData> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BootPageOneData item = new BootPageOneData();
            switch (i) {
                case 0:
                    item.setName((String) list.get(i));
                    item.setId("1");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 1:
                    item.setName((String) list.get(i));
                    item.setId("2");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 2:
                    item.setName((String) list.get(i));
                    item.setId("3");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 3:
                    item.setName((String) list.get(i));
                    item.setId("4");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holderThree.recyclerTwoOne.setLayoutManager(manager);
        final BootPageOneAdpter adapter = new BootPageOneAdpter(this, 3);
        holderThree.recyclerTwoOne.setAdapter(adapter);
        adapter.addItems(datas);
        adapter.setOnAddClickListener(new BootPageOneAdpter.AddClickListener() {
            @Override
            public void onAddClick(int position, View view) {
                // Same toggle, recording decorateType; any tap advances to page 3, the budget
                // page.
                if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 0) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                            ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    decorateType = ((BootPageOneData) adapter.getItems().get(position)).getId();
                    ((BootPageOneData) adapter.getItems().get(position)).setPages_int(1);
                    adapter.notifyItemChanged(position);
                } else if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 1) {
                }
                holderThree.linearBtn.setVisibility(View.VISIBLE);
                bootPageView.setCurrentItem(3);
                currentPage = 3;
            }
        });
        //下一页
        holderThree.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bootPageView.setCurrentItem(3);
                currentPage = 3;
            }
        });
        //返回上一页
        holderThree.linearTopFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                        ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                        adapter.notifyItemChanged(i);
                    }
                }
                holderThree.linearBtn.setVisibility(View.GONE);
                // Back leads to page 1, the time page, which is on the route only when
                // decorateState is "1".
                bootPageView.setCurrentItem(1);
            }
        });
    }

    /**
     * 初始化预算页面
     */
    @SuppressWarnings("unchecked")
    private void initBudgetView() {
        holderFour.linearTopFinsh.setVisibility(View.VISIBLE);//显示页面退出
        holderFour.linearBtn.setVisibility(View.GONE);//隐藏下一页
        holderFour.textTitle.setText("您的装修预算？");
        holderFour.textContentOne.setVisibility(View.GONE);
        holderFour.textContentTwo.setVisibility(View.GONE);
        List list = new ArrayList<>();
        list.add("5万以下");
        list.add("5 ~ 15万");
        list.add("15 ~30万");
        list.add("30万以上");
        List<BootPageOneData> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BootPageOneData item = new BootPageOneData();
            switch (i) {
                case 0:
                    item.setName((String) list.get(i));
                    item.setId("1");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 1:
                    item.setName((String) list.get(i));
                    item.setId("2");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 2:
                    item.setName((String) list.get(i));
                    item.setId("3");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
                case 3:
                    item.setName((String) list.get(i));
                    item.setId("4");
                    item.setPages_int(0);
                    datas.add(item);
                    break;
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holderFour.recyclerTwoOne.setLayoutManager(manager);
        final BootPageOneAdpter adapter = new BootPageOneAdpter(this, 4);
        holderFour.recyclerTwoOne.setAdapter(adapter);
        adapter.addItems(datas);
        adapter.setOnAddClickListener(new BootPageOneAdpter.AddClickListener() {
            @Override
            public void onAddClick(int position, View view) {
                if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 0) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                            ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    // Same toggle, recording decorateBudget; any tap advances to page 4, the house
                    // type page.
                    decorateBudget = ((BootPageOneData) adapter.getItems().get(position)).getId();
                    ((BootPageOneData) adapter.getItems().get(position)).setPages_int(1);
                    adapter.notifyItemChanged(position);
                } else if (((BootPageOneData) adapter.getItems().get(position)).getPages_int() == 1) {
                }
                holderFour.linearBtn.setVisibility(View.VISIBLE);
                bootPageView.setCurrentItem(4);
                currentPage = 4;
            }
        });
        //下一页
        holderFour.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bootPageView.setCurrentItem(4);
                currentPage = 4;
            }
        });
        //返回上一页
        holderFour.linearTopFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (((BootPageOneData) adapter.getItems().get(i)).getPages_int() == 1) {
                        ((BootPageOneData) adapter.getItems().get(i)).setPages_int(0);
                        adapter.notifyItemChanged(i);
                    }
                }
                holderFour.linearBtn.setVisibility(View.GONE);
                // Back leads to page 2, the type page.
                bootPageView.setCurrentItem(2);
            }
        });
    }

    /**
     * 初始化户型页面
     */
    @SuppressWarnings("unchecked")
    private void initHouseTypeView() {
        holderFive.linearTopFinsh.setVisibility(View.VISIBLE);//显示页面退出
        holderFive.linearBtn.setVisibility(View.GONE);//隐藏下一页
        holderFive.textTitle.setText("您的户型？");
        holderFive.textContentOne.setVisibility(View.GONE);
        holderFive.textContentTwo.setVisibility(View.GONE);
        final List<BootPageOneData> types = new ArrayList<>();
        //分类
        GridLayoutManager manager1 = new GridLayoutManager(this, 2);
        // Two columns, with rows stacked vertically.
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        holderFive.recyclerTwoOne.setLayoutManager(manager1);
        final BootPageOneAdpter houseTypeAdapter = new BootPageOneAdpter(this, 5);
        holderFive.recyclerTwoOne.setAdapter(houseTypeAdapter);

        Map<String, String> map = new HashMap<>();
        map.put("code", "house_type");
        // Asynchronous: the grid starts empty and is filled in this callback, so items can be
        // tapped only after the response arrives.
        new BaseNetWork(this).request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("zl", "返回户型分类数据列表:" + result);
                TypeListData data = JSON.parseObject(result, TypeListData.class);
                // A missing or empty data list shows a toast and leaves the grid empty.
                if (data.getData() == null || data.getData().size() < 1) {
                    ToastUtils.showToast(BootPageActivity.this, "没有分类数据");
                } else {
                    for (int i = 0; i < data.getData().size(); i++) {
                        BootPageOneData job = new BootPageOneData();
                        job.setName(data.getData().get(i).getName());
                        job.setId(data.getData().get(i).getId());
                        job.setPages_int(0);
                        types.add(job);
                        // The whole list is added once, on the last loop pass, when types has
                        // caught up with the response size; for example, with 3 entries the call
                        // happens at i = 2.
                        if (types.size() == data.getData().size()) {
                            houseTypeAdapter.addItems(types);
                        }
                    }
                }
            }
        });

        houseTypeAdapter.setOnAddClickListener(new BootPageOneAdpter.AddClickListener() {
            @Override
            public void onAddClick(int position, View view) {
                if (((BootPageOneData) houseTypeAdapter.getItems().get(position)).getPages_int() == 0) {
                    for (int i = 0; i < houseTypeAdapter.getItems().size(); i++) {
                        if (((BootPageOneData) houseTypeAdapter.getItems().get(i)).getPages_int() == 1) {
                            ((BootPageOneData) houseTypeAdapter.getItems().get(i)).setPages_int(0);
                            houseTypeAdapter.notifyItemChanged(i);
                        }
                    }
                    // The server's own id is stored, unlike the fixed "1" to "4" ids on the
                    // earlier pages.
                    houseType = ((BootPageOneData) houseTypeAdapter.getItems().get(position)).getId();
                    ((BootPageOneData) houseTypeAdapter.getItems().get(position)).setPages_int(1);
                    houseTypeAdapter.notifyItemChanged(position);
                } else if (((BootPageOneData) houseTypeAdapter.getItems().get(position)).getPages_int() == 1) {
                }
                holderFive.linearBtn.setVisibility(View.VISIBLE);
                // Page 5 is the style grid.
                bootPageView.setCurrentItem(5);
                currentPage = 5;
            }
        });
        //下一页
        holderFive.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bootPageView.setCurrentItem(5);
                currentPage = 5;
            }
        });
        //返回上一页
        holderFive.linearTopFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < houseTypeAdapter.getItems().size(); i++) {
                    if (((BootPageOneData) houseTypeAdapter.getItems().get(i)).getPages_int() == 1) {
                        ((BootPageOneData) houseTypeAdapter.getItems().get(i)).setPages_int(0);
                        houseTypeAdapter.notifyItemChanged(i);
                    }
                }
                holderFive.linearBtn.setVisibility(View.GONE);
                // Goes back the way the user came: state "1" returns to budget page 3, and other
                // states return to page 0 because pages 1 to 3 were skipped.
                if (decorateState.equals("1")){
                    bootPageView.setCurrentItem(3);
                }else {
                    bootPageView.setCurrentItem(0);
                }
            }
        });
    }


    /**
     * 初始化样式页面
     */
    @SuppressWarnings("unchecked")
    private void initStyleView() {
        //分类
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        // Three columns, with rows stacked vertically.
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        holderSix.recyclerBootPage.setLayoutManager(manager1);
        final BootPageNewAdpter styleAdapter = new BootPageNewAdpter(this);
        holderSix.recyclerBootPage.setAdapter(styleAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("code", "style_type");
        // Same endpoint as the house types, with code style_type. The item, back and submit
        // listeners of page 5 are attached only inside this callback, and only when msg is "ok"
        // and the list is non-empty.
        new BaseNetWork(this).request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("code", result);
                CategoryStyleTypeData data = JSON.parseObject(result, CategoryStyleTypeData.class);
                if (data.getMsg().equals("ok")) {
                    List<BootPageNew> datas = new ArrayList<>();
                    if (data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            BootPageNew bootPageNew = new BootPageNew();
                            bootPageNew.setStyle_id(data.getData().get(i).getId());
                            // The image address is the fixed prefix followed by the entry's remark
                            // field.
                            bootPageNew.setImages_id("http://api.example/" + data.getData().get(i).getRemark());
                            bootPageNew.setTitle_name(data.getData().get(i).getName());
                            // In this grid, select_page 1 means unselected and 2 means selected.
                            bootPageNew.setSelect_page(1);
                            datas.add(bootPageNew);
                        }
                        styleAdapter.addItems(datas);
                        styleAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
                            @Override
                            public void onItemClick(int position, View view) {
                                // A tap on an unselected style adds it only while fewer than two
                                // are chosen, so a third pick shows a toast and changes nothing.
                                // The submit button is shown in both cases, since at least one
                                // style is selected then.
                                if (styleAdapter.getItems().get(position).getSelect_page() == 1) {
                                    if (selectedStyles.size() < 2) {
                                        selectedStyles.add(styleAdapter.getItems().get(position));
                                        styleAdapter.getItems().get(position).setSelect_page(2);
                                        styleAdapter.notifyItemChanged(position);
                                    }else {
                                        ToastUtils.showMessage(BootPageActivity.this,"最多只能选择2个哦");
                                    }
                                    holderSix.btnBootPage.setVisibility(View.VISIBLE);
                                } else if (styleAdapter.getItems().get(position).getSelect_page() == 2) {
                                    // Deselect: the flag goes back to 1 and the entry with the
                                    // same style_id is dropped. A style is added at most once,
                                    // because it is added only while its flag is 1 and the flag
                                    // becomes 2 at the same moment.
                                    styleAdapter.getItems().get(position).setSelect_page(1);
                                    styleAdapter.notifyItemChanged(position);
                                    for (int i = 0; i < selectedStyles.size(); i++) {
                                        if (styleAdapter.getItems().get(position).getStyle_id().equals(selectedStyles.get(i).getStyle_id())) {
                                            selectedStyles.remove(i);
                                        }
                                    }
                                    // The submit button hides once the last selected style is
                                    // removed.
                                    if (selectedStyles == null || selectedStyles.size() == 0) {
                                        holderSix.btnBootPage.setVisibility(View.GONE);
                                    } else {
                                        holderSix.btnBootPage.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                        //返回上一页
                        holderSix.linearTopFinsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Leaving page 5 discards all style choices, both the flags and
                                // the list, then returns to page 4.
                                for (int i = 0; i < styleAdapter.getItems().size(); i++) {
                                    if (styleAdapter.getItems().get(i).getSelect_page() == 2) {
                                        styleAdapter.getItems().get(i).setSelect_page(1);
                                        styleAdapter.notifyItemChanged(i);
                                    }
                                }
                                selectedStyles.clear();
                                holderSix.btnBootPage.setVisibility(View.GONE);
                                bootPageView.setCurrentItem(4);
                            }
                        });
                        holderSix.btnBootPage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (selectedStyles != null && selectedStyles.size() >= 1) {
                                    String style_ids = null;
                                    // Joins the ids with commas and no leading comma; for example,
                                    // ids "3" and "7" give "3,7".
                                    for (int i = 0; i < selectedStyles.size(); i++) {
                                        style_ids = style_ids == null ? selectedStyles.get(i).getStyle_id() : style_ids + "," + selectedStyles.get(i).getStyle_id();
                                    }
                                    Map<String, String> maps = new HashMap<>();
                                    // The flag value is sent as a fixed string, together with the
                                    // device id and the answers.
                                    maps.put("flag", "6");
                                    maps.put("device_id", DeviceIdUtils.getDeviceId(BootPageActivity.this));
                                    maps.put("state", decorateState);
                                    // Time, type and budget are sent only for state "1"; for "2"
                                    // and "3" those keys are left out because their pages were
                                    // skipped. decorateState is non-null here, since page 5 can
                                    // only be reached after a choice on page 0.
                                    switch (decorateState) {
                                        case "1":
                                            maps.put("zx_date", decorateTime);
                                            maps.put("zx_type", decorateType);
                                            maps.put("zx_money", decorateBudget);
                                            break;
                                        case "2":
                                            break;
                                        case "3":
                                            break;
                                    }
                                    maps.put("house_type", houseType);
                                    maps.put("style_ids", style_ids);
                                    // The response is only logged. The activity opens MainActivity
                                    // and finishes right after issuing the request, without
                                    // waiting for the result.
                                    new BaseNetWork(BootPageActivity.this).request("com", "statistics", maps, 1, new BaseNetWork.DataCallback() {
                                        @Override
                                        public void onResult(String result) {
                                            Log.e("6", "666");
                                            Log.e("BootPageActivity", "引导页数据返回" + result);
                                        }
                                    });
                                    ToastUtils.startActivity(BootPageActivity.this, MainActivity.class);
                                    finish();
                                } else ToastUtils.showMessage(BootPageActivity.this, "请选择您喜欢的风格");
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the activity's annotated fields after the base class has run its own onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout for this screen; it must contain boot_page_view for the ButterKnife binding of
        // bootPageView to succeed.
        return R.layout.activity_boot_page;
    }

}
