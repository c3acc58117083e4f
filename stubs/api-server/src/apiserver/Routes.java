// Stand-in for the company's API server (not available): an in-memory store seeded from seed.json.
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The routes "module/action" → handler, grouped by the screens that call them.
 * A handler returns the answer's data (null: none) or throws {@link Fail} with the message the app shows.
 */
final class Routes extends Store {
    interface Handler {
        Object handle(Req r);
    }

    final Map<String, Handler> handlers = new HashMap<>();
    /** Routes that need a valid token: without one they answer "token_expire". */
    final Set<String> tokenRoutes = new HashSet<>();
    /** Uploaded files by their path under the base URL. */
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Random random = new Random();

    /** What com/doCollect's flag collects, and in which list it lives. */
    private static final Map<String, String> COLLECTABLE = new HashMap<>();

    static {
        COLLECTABLE.put("1", "designers");
        COLLECTABLE.put("2", "foremen");
        COLLECTABLE.put("6", "questions");
        COLLECTABLE.put("7", "diaries");
        COLLECTABLE.put("8", "strategies");
    }

    Routes() {
        accountCore();
        startAndTabs();
        accountAndSettings();
        browseContent();
        diariesAndQuestions();
        designersAndHouses();
        projectTools();
        myAccounts();
    }

    /** Runs a route: {"msg":"ok"[,"data":…]} or {"msg":why}; null when there is no such route. */
    synchronized JSONObject answer(String route, Req r) {
        Handler h = handlers.get(route);
        if (h == null) return null;
        try {
            if (tokenRoutes.contains(route)) r.user = userByToken(r.p("token"));
            Object data = h.handle(r);
            return data == null ? obj("msg", "ok") : obj("msg", "ok", "data", data);
        } catch (Fail f) {
            return obj("msg", f.getMessage());
        }
    }

    private void on(String route, Handler h) {
        handlers.put(route, h);
    }

    private void onToken(String route, Handler h) {
        handlers.put(route, h);
        tokenRoutes.add(route);
    }

    // ======================= sms, register, login, token, logout, upload =======================

    private void accountCore() {
        on("com/sms", r -> {
            String phone = r.p("phone"), flag = r.p("flag");
            checkPhone(phone);
            if (!flag.equals("1") && !flag.equals("2")) throw new Fail("参数错误");
            JSONObject u = userByPhone(phone);
            if (flag.equals("1") && u != null) throw new Fail("该手机号已注册");   // 1: register / bind a new phone
            if (flag.equals("2") && u == null) throw new Fail("该手机号未注册");   // 2: reset / confirm the current phone
            String code = String.format("%06d", random.nextInt(1000000));
            map("sms").put(phone, code);
            return obj("phone", phone, "code", code);
        });
        on("user/register", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            if (userByPhone(phone) != null) throw new Fail("该手机号已注册");
            checkCode(r, phone);
            String pwd = checkPwd(r.p("pwd"));
            JSONObject u = add("users", obj("phone", phone, "pwd", pwd, "nickname", "用户" + phone.substring(7),
                    "headimg", "", "sex", "", "province_id", "", "city_id", "", "bindings", new JSONObject()));
            return obj("id", u.getString("id"));
        });
        on("user/login", r -> {
            JSONObject u = userByPhone(r.need("phone", "请输入手机号码"));
            if (u == null) throw new Fail("该手机号未注册");
            String pwd = r.p("pwd");
            if (pwd.isEmpty() || !pwd.equals(u.getString("pwd"))) throw new Fail("密码错误");
            return obj("id", u.getString("id"), "token", issueToken(u.getString("id")));
        });
        onToken("com/checkToken", r -> null);
        onToken("user/logout", r -> {
            map("tokens").remove(r.p("token"));
            return null;
        });
        onToken("com/uploadImgs", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择要上传的图片");
            List<Upload> files = sorted(r.files, Comparator.comparingLong(f -> partIndex(f.name)));
            JSONArray urls = new JSONArray();
            for (Upload f : files) {
                // "web" in the path: MyDiaryAddDiaryActivity tells images already on the server from picked files by it
                String path = "uploads/" + (r.p("flag").equals("1") ? "sign/" : "web/") + (uploads.size() + 1) + "/"
                        + f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(path, f);
                urls.add(r.baseUrl + path);
            }
            return urls;
        });
    }

    // ======================= start, guide, home, cases, service, assistant, my tab =======================

    private void startAndTabs() {
        on("com/checkVersion", r -> db.getJSONObject("version"));
        on("com/statistics", r -> {
            JSONObject row = new JSONObject(true);
            row.putAll(r.params);
            row.remove("timetamp");
            row.remove("signature");
            row.put("time", now());
            list("statistics").add(row);
            return null;
        });
        on("com/category", r -> {
            JSONArray cats = map("categories").getJSONArray(r.p("code"));
            if (cats == null) throw new Fail("分类不存在");
            // flag 2 = not chosen: read as "2" by MyDiaryCategoryData and as false by TypeListData
            return cards(rows(cats), c -> {
                JSONObject o = pick(c, "id", "name", "remark");
                o.put("flag", 2);
                return o;
            });
        });
        on("com/block", r -> cards(rows(map("blocks").getJSONArray(r.p("block_id"))), b -> pick(b, "name", "image", "url")));
        on("com/appointment", r -> {
            String name = r.need("name", "姓名不能为空"), phone = r.need("phone", "联系电话不能为空");
            checkPhone(phone);
            add("appointments", obj("name", name, "phone", phone, "city", r.p("city"), "create_time", now()));
            return null;
        });
        on("case/recommend", r -> cards(where("cases", c -> "1".equals(c.getString("recommend"))), this::caseCard));
        on("case/hot", r -> cards(where("cases", c -> "1".equals(c.getString("hot"))), this::caseCard));
        on("question/hot", r -> cards(top(sorted(rows(list("questions")), desc("pv")), 5), this::questionCard));
        on("diary/hot", r -> cards(top(sorted(rows(list("diaries")), desc("pv")), 4), this::diaryCard));
        on("case/lists", r -> {
            switch (r.p("flag")) {
                case "1":
                    return paged(r, where("cases", c -> fits(r, c, "style", "style", "space", "space", "area_id", "area_id",
                            "house_type", "house_type")), this::caseCard);
                case "2":
                    return paged(r, where("image_sets", s -> fits(r, s, "style", "style", "house_type", "house_type")),
                            s -> pick(s, "id", "name", "cover", "image"));
                case "3":
                    return paged(r, where("images", i -> fits(r, i, "style", "style", "space", "space")),
                            i -> pick(i, "id", "title", "image", "image_small"));
                default:
                    throw new Fail("参数错误");
            }
        });
        on("designer/hot", r -> cards(where("designers", d -> "1".equals(d.getString("hot"))), this::designerCard));
        on("foreman/hot", r -> cards(where("foremen", f -> "1".equals(f.getString("hot"))), this::foremanCard));
        onToken("house/defaults", r -> {
            // flag 1 (assistant tab): the house shown there, which has a contract; otherwise the default house.
            boolean erp = r.p("flag").equals("1");
            for (JSONObject h : myHouses(r)) {
                boolean shown = erp ? "1".equals(h.getString("erp_default")) && !h.getString("contractno").isEmpty()
                        : "1".equals(h.getString("is_default"));
                if (shown) return obj("id", h.getString("id"), "project", h.getString("project"),
                        "progress", progressOf(h), "contractno", h.getString("contractno"));
            }
            return null;
        });
        onToken("tool/progress", r -> cards(rows(contract(r, r.p("contractno")).getJSONArray("progress_list")),
                p -> pick(p, "title", "summary", "date")));
        onToken("house/select", r -> cards(myHouses(r),
                h -> pick(h, "id", "name", "phone", "project", "house_num", "contractno", "erp_default")));
        onToken("tool/bindingContractNo", r -> {
            JSONObject h = house(r, r.p("id"));
            String no = r.need("contractno", "请输入合同编号");
            JSONObject c = contractByNo(no);
            if (c == null) throw new Fail("合同编号不存在");
            if (!c.getString("phone").equals(r.p("phone"))) throw new Fail("手机号与签订合同时的手机号不一致");
            if (first("houses", x -> no.equals(x.getString("contractno"))) != null) throw new Fail("该合同编号已被绑定");
            h.put("contractno", no);
            showIfNoneShown(r, h);
            return null;
        });
        onToken("house/setDefaultErp", r -> {
            JSONObject h = house(r, r.p("id"));
            if (h.getString("contractno").isEmpty()) throw new Fail("请先绑定合同编号");
            for (JSONObject x : myHouses(r)) x.put("erp_default", x == h ? "1" : "2");
            return null;
        });
        onToken("my/index", r -> {
            JSONObject u = r.user;
            JSONObject home = first("houses", h -> r.uid().equals(h.getString("user_id")) && "1".equals(h.getString("is_default")));
            List<JSONObject> diaries = sorted(myDiaries(r), desc("id"));
            boolean unread = first("messages", m -> r.uid().equals(m.getString("user_id")) && !"1".equals(m.getString("is_read"))) != null;
            return obj("nickname", u.getString("nickname"), "headimg", u.getString("headimg"), "has_msg", unread ? "1" : "2",
                    "house_id", home == null ? "" : home.getString("id"), "project", home == null ? "" : home.getString("project"),
                    "diary_id", diaries.isEmpty() ? "0" : diaries.get(0).getString("id"));
        });
    }

    // ======================= third-party login, account security, profile, settings, messages =======================

    private void accountAndSettings() {
        on("user/auth", r -> {
            String from = r.p("from"), openid = r.need("openid", "授权失败");
            if (!from.equals("qq") && !from.equals("wx") && !from.equals("wb")) throw new Fail("不支持的登录方式");
            JSONObject owner = first("users", u -> openid.equals(u.getJSONObject("bindings").getString(from)));
            if (r.p("flag").equals("2")) { // bind to the logged-in account
                JSONObject u = needId("users", r.p("login_id"), "用户不存在");
                if (owner != null && owner != u) throw new Fail("该账号已绑定其他用户");
                u.getJSONObject("bindings").put(from, openid);
                return obj("id", u.getString("id"));
            }
            if (owner == null) {
                JSONObject bindings = new JSONObject();
                bindings.put(from, openid);
                owner = add("users", obj("phone", "", "pwd", "", "nickname", r.p("nickname"), "headimg", r.p("headimg"),
                        "sex", r.p("sex").matches("女|2") ? "2" : "1", "province_id", "", "city_id", "", "bindings", bindings));
            }
            return obj("id", owner.getString("id"), "token", issueToken(owner.getString("id")));
        });
        onToken("my/bindingList", r -> {
            JSONArray out = new JSONArray();
            for (String type : new String[]{"qq", "wx", "wb"}) {
                out.add(obj("type", type, "state", r.user.getJSONObject("bindings").containsKey(type) ? 1 : 2));
            }
            return out;
        });
        onToken("my/setPwd", r -> {
            String old = r.user.getString("pwd");
            if (!old.isEmpty() && !old.equals(r.p("old_pwd"))) throw new Fail("原密码错误");
            r.user.put("pwd", checkPwd(r.p("new_pwd")));
            return null;
        });
        onToken("my/binding", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            if (first("users", u -> phone.equals(u.getString("phone")) && u != r.user) != null) throw new Fail("该手机号已被其他账号绑定");
            if (!r.p("pwd").isEmpty()) r.user.put("pwd", checkPwd(r.p("pwd")));
            r.user.put("phone", phone);
            return null;
        });
        on("user/resetPwd", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            JSONObject u = userByPhone(phone);
            if (u == null) throw new Fail("该手机号未注册");
            checkCode(r, phone);
            u.put("pwd", checkPwd(r.p("pwd")));
            return null;
        });
        onToken("my/info", r -> {
            JSONObject u = r.user;
            JSONObject o = pick(u, "headimg", "nickname", "sex", "province_id", "city_id");
            o.put("province", placeName(u.getString("province_id")));
            o.put("city", placeName(u.getString("city_id")));
            return o;
        });
        on("com/address", r -> cards(where("addresses", a -> a.getString("pid").equals(r.p("pid"))), a -> pick(a, "id", "name")));
        onToken("my/saveInfo", r -> {
            String nickname = r.need("nickname", "昵称不能为空");
            if (!r.p("headimg").isEmpty()) r.user.put("headimg", r.p("headimg"));
            r.user.put("nickname", nickname);
            if (r.p("sex").matches("[12]")) r.user.put("sex", r.p("sex"));
            if (!r.p("province_id").isEmpty()) {
                r.user.put("province_id", r.p("province_id"));
                r.user.put("city_id", r.p("city_id").isEmpty() ? "0" : r.p("city_id"));
            }
            return null;
        });
        on("user/share", r -> db.getJSONObject("share"));
        onToken("my/suggest", r -> {
            String content = r.need("content", "反馈内容不能为空");
            add("suggestions", obj("user_id", r.uid(), "type", r.p("type"), "content", content, "phone", r.p("phone"), "create_time", now()));
            return null;
        });
        onToken("my/msg", r -> paged(r, sorted(where("messages", m -> r.uid().equals(m.getString("user_id"))), newestFirst("create_time")),
                m -> pick(m, "id", "title", "summary", "create_time", "is_read")));
    }

    // ======================= search, designer works, guides, collect =======================

    private void browseContent() {
        on("search/hot", r -> db.getJSONArray("search_hot"));
        on("search/lists", r -> {
            String kw = r.p("keyword");
            switch (r.p("flag")) {
                case "1":
                    return paged(r, where("image_sets", s -> found(kw, s.getString("name"))), s -> pick(s, "id", "name", "cover", "image"));
                case "2":
                    return paged(r, where("cases", c -> found(kw, c.getString("name"), person("designers", c.getString("designer_id")).getString("realname"))),
                            this::caseCard);
                case "3":
                    return paged(r, sorted(where("questions", q -> found(kw, q.getString("title"), q.getString("summary"))), newestFirst("create_time")),
                            this::questionCard);
                case "4":
                    return paged(r, where("diaries", d -> found(kw, d.getString("title"), d.getString("project"))), this::diaryCard);
                case "5":
                    return paged(r, where("strategies", s -> found(kw, s.getString("title"))), this::strategyCard);
                default:
                    throw new Fail("参数错误");
            }
        });
        on("designer/caseList", r -> {
            String id = needId("designers", r.p("id"), "设计师不存在").getString("id");
            return paged(r, where("cases", c -> id.equals(c.getString("designer_id"))), this::caseCard);
        });
        on("strategy/lists", r -> paged(r, sorted(where("strategies", s -> matches(r.p("flag"), s.getString("stage"))
                && found(r.p("keyword"), s.getString("title"))), newestFirst("create_time")), this::strategyCard));
        onToken("com/doCollect", r -> {
            String id = r.need("id", "参数错误"), flag = r.need("flag", "参数错误"), state = r.p("state");
            String listName = COLLECTABLE.get(flag);
            JSONObject target = listName == null ? null : byId(listName, id);
            if (listName != null && target == null) throw new Fail("收藏的内容不存在");
            JSONObject mine = collectOf(r.uid(), flag, id);
            // state is what the screen shows now: "1" collected (so: cancel), "2" not collected (so: collect).
            boolean collect = state.equals("2") || (!state.equals("1") && mine == null);
            if (collect && mine == null) {
                list("collects").add(obj("user_id", r.uid(), "flag", flag, "target_id", id, "create_time", now()));
                bump(target, 1);
            } else if (!collect && mine != null) {
                list("collects").remove(mine);
                bump(target, -1);
            }
            return obj("is_collect", collect ? "1" : "2");
        });
    }

    // ======================= diaries, questions, soft furnishings =======================

    private void diariesAndQuestions() {
        on("diary/lists", r -> {
            List<JSONObject> found = where("diaries", d -> (!r.p("flag").equals("1") || "1".equals(d.getString("recommend")))
                    && fits(r, d, "style_type", "style_type", "house_type", "house_type"));
            return paged(r, sorted(found, r.p("sort").equals("2") ? desc("pv") : newestFirst("create_time")), this::diaryCard);
        });
        onToken("my/diaryInfo", r -> {
            if (r.p("flag").equals("2")) {
                JSONObject e = myEntry(r, r.p("id"));
                JSONObject o = pick(e, "id", "diary_id", "date", "cate_id", "content", "images");
                o.put("category", catName("diary_catalog", e.getString("cate_id")));
                return o;
            }
            return pick(myDiary(r, r.p("id")), "id", "title", "cover", "house_id", "project");
        });
        onToken("my/doDiary", r -> {
            String id = r.p("id"), title = r.need("title", "标题不能为空!"), cover = r.p("cover");
            JSONObject house = r.p("house_id").isEmpty() ? null : house(r, r.p("house_id"));
            if (any(id) && cover.isEmpty()) throw new Fail("需要添加一个封面图");
            JSONObject d = any(id) ? add("diaries", obj("user_id", r.uid(), "title", title, "cover", cover, "house_id", "", "project", "",
                    "style_type", "", "house_type", "", "pv", 0, "recommend", "0", "create_time", now())) : myDiary(r, id);
            d.put("title", title);
            if (!cover.isEmpty()) d.put("cover", cover);
            if (house != null) {
                d.put("house_id", house.getString("id"));
                d.put("project", house.getString("project"));
            }
            return obj("id", d.getString("id"));
        });
        onToken("my/diary", r -> {
            JSONObject d = myDiary(r, r.p("id"));
            List<JSONObject> entries = where("diary_contents", e -> d.getString("id").equals(e.getString("diary_id")));
            JSONArray groups = new JSONArray();
            for (JSONObject stage : rows(map("categories").getJSONArray("diary_catalog"))) {
                List<JSONObject> inStage = new ArrayList<>();
                for (JSONObject e : entries) if (stage.getString("id").equals(e.getString("cate_id"))) inStage.add(e);
                if (inStage.isEmpty()) continue;
                groups.add(obj("cate_id", stage.getString("id"), "category", stage.getString("name"), "content_list",
                        cards(sorted(inStage, Comparator.comparing(e -> e.getString("date"))), e -> pick(e, "id", "date", "content", "images"))));
            }
            return obj("id", d.getString("id"), "title", d.getString("title"), "cover", d.getString("cover"), "diary_list", groups,
                    "share_config", share(d.getString("title"), d.getString("cover"), d.getString("project"), "index/diaryDetail?id=" + d.getString("id")));
        });
        onToken("my/doDiaryContent", r -> {
            JSONObject d = myDiary(r, r.p("diary_id"));
            String cate = r.need("cate_id", "请选择装修阶段!");
            if (catName("diary_catalog", cate).isEmpty()) throw new Fail("请选择装修阶段!");
            String date = r.need("date", "请选择日期!"), content = r.p("content"), id = r.p("id");
            JSONArray images = jsonList(r.p("images"));
            if (content.isEmpty() && images.isEmpty()) throw new Fail("内容和图片必须要有一项不为空");
            JSONObject e = any(id) ? add("diary_contents", obj("diary_id", d.getString("id"))) : myEntry(r, id);
            e.put("cate_id", cate);
            e.put("date", date);
            e.put("content", content);
            e.put("images", images);
            return obj("id", e.getString("id"));
        });
        on("question/lists", r -> paged(r, sorted(where("questions", q -> (!r.p("flag").equals("1") || "1".equals(q.getString("recommend")))
                && (any(r.p("pid")) || csvHas(q.getString("tag_ids"), r.p("pid")))), newestFirst("create_time")), this::questionCard));
        on("question/answerList", r -> paged(r, sorted(where("questions", q -> q.getJSONArray("answered_by").contains(r.p("id"))),
                newestFirst("create_time")), this::questionCard));
        onToken("question/doQuestion", r -> {
            String title = r.need("title", "请输入问题的标题"), tagIds = r.need("tag_ids", "请选择问题的类型");
            StringBuilder names = new StringBuilder();
            for (String t : tagIds.split(",")) {
                String name = catName("question_type", t.trim());
                if (name.isEmpty()) throw new Fail("请选择问题的类型");
                names.append(names.length() > 0 ? "," : "").append(name);
            }
            JSONObject q = add("questions", obj("user_id", r.uid(), "title", title, "summary", r.p("summary"), "images", jsonList(r.p("images")),
                    "tag_ids", tagIds, "tag_names", names.toString(), "pv", 0, "recommend", "0", "create_time", now(), "answered_by", new JSONArray()));
            return obj("id", q.getString("id"));
        });
        on("softoutfit/lists", r -> paged(r, where("softoutfits", s -> matches(r.p("type"), s.getString("type"))),
                s -> pick(s, "id", "name", "cover", "content")));
    }

    // ======================= designers, foremen, houses, measurement, design requests, furniture =======================

    private void designersAndHouses() {
        on("designer/lists", r -> {
            List<JSONObject> found = where("designers", d -> (any(r.p("style_type")) || d.getJSONArray("style_ids").contains(r.p("style_type")))
                    && found(r.p("keyword"), d.getString("realname")));
            String sort = r.p("sort");
            if (sort.equals("1")) found = sorted(found, desc("collected"));
            if (sort.equals("2")) found = sorted(found, desc("order"));
            if (sort.equals("3")) found = sorted(found, (a, b) -> Double.compare(overall(b), overall(a)));
            return paged(r, found, this::designerCard);
        });
        on("designer/info", r -> {
            JSONObject d = needId("designers", r.p("id"), "设计师不存在");
            JSONObject o = designerCard(d);
            o.put("is_collect", collectOf(r.p("login_id"), "1", d.getString("id")) != null ? "1" : "2");
            o.put("share_config", share("设计师" + d.getString("realname"), d.getString("headimg"), d.getString("summary"),
                    "designer/info?id=" + d.getString("id")));
            return o;
        });
        on("designer/comments", r -> paged(r, comments(needId("designers", r.p("id"), "设计师不存在").getString("id")), this::commentCard));
        on("foreman/lists", r -> {
            List<JSONObject> found = rows(list("foremen"));
            if (r.p("sort").equals("1")) found = sorted(found, (a, b) -> Double.compare(overall(b), overall(a)));
            if (r.p("sort").equals("2")) found = sorted(found, Comparator.comparingInt(f -> -worksites(f.getString("id")).size()));
            return paged(r, found, this::foremanCard);
        });
        on("foreman/info", r -> {
            JSONObject f = needId("foremen", r.p("id"), "工长不存在");
            JSONObject o = foremanCard(f);
            o.put("is_collect", collectOf(r.p("login_id"), "2", f.getString("id")) != null ? "1" : "2");
            o.put("share_config", share("工长" + f.getString("realname"), f.getString("headimg"), f.getString("summary"),
                    "foreman/info?id=" + f.getString("id")));
            return o;
        });
        on("foreman/comments", r -> paged(r, comments(needId("foremen", r.p("id"), "工长不存在").getString("id")), this::commentCard));
        on("foreman/worksite", r -> paged(r, worksites(needId("foremen", r.p("id"), "工长不存在").getString("id")),
                w -> pick(w, "id", "project", "cover", "progress")));
        // flag: none = my houses, 2 = to pick one for a measurement, 3 = to pick some for a design request; all list every house.
        onToken("house/lists", r -> paged(r, myHouses(r), h -> {
            JSONObject o = pick(h, "id", "name", "phone", "address", "project", "house_num", "contractno", "is_default", "measure_state");
            o.put("is_select", "0");
            return o;
        }));
        onToken("house/setDefault", r -> {
            JSONObject h = house(r, r.p("id"));
            for (JSONObject x : myHouses(r)) x.put("is_default", x == h ? "1" : "2");
            return null;
        });
        onToken("tool/doHouse", r -> {
            String no = r.need("contractno", "您的合同编号不能为空"), phone = r.need("phone", "您的电话号码不能为空");
            checkPhone(phone);
            JSONObject c = contractByNo(no);
            if (c == null) throw new Fail("合同编号不存在");
            if (!c.getString("phone").equals(phone)) throw new Fail("手机号与签订合同时的手机号不一致");
            if (first("houses", h -> no.equals(h.getString("contractno"))) != null) throw new Fail("该合同编号已被绑定");
            boolean firstHouse = myHouses(r).isEmpty();
            JSONObject h = add("houses", obj("user_id", r.uid(), "name", c.getString("name"), "phone", phone, "address", c.getString("address"),
                    "project", c.getString("project"), "house_num", c.getString("house_num"), "contractno", no,
                    "is_default", firstHouse ? "1" : "2", "erp_default", "2", "measure_state", "0"));
            showIfNoneShown(r, h);
            return obj("id", h.getString("id"));
        });
        onToken("house/measure", r -> {
            JSONObject h = house(r, r.p("id"));
            if ("1".equals(h.getString("measure_state"))) throw new Fail("该房屋已申请量房");
            h.put("measure_state", "1");
            return null;
        });
        onToken("designer/design", r -> {
            JSONObject d = needId("designers", r.need("designer_id", "请选择设计师"), "设计师不存在");
            JSONArray houseIds = new JSONArray();
            for (String id : r.p("ids").split(",")) if (!id.trim().isEmpty()) houseIds.add(house(r, id.trim()).getString("id"));
            if (houseIds.isEmpty()) throw new Fail("请选择您的房屋");
            JSONObject q = add("design_requests", obj("user_id", r.uid(), "designer_id", d.getString("id"), "house_ids", houseIds, "create_time", now()));
            return obj("id", q.getString("id"));
        });
        onToken("furniture/customize", r -> {
            String cate = r.need("cate_id", "请选择家具类型");
            if (catName("furniture", cate).isEmpty()) throw new Fail("请选择家具类型");
            String summary = r.need("summary", "请填写家具说明");
            JSONObject f = add("furniture", obj("user_id", r.uid(), "cate_id", cate, "summary", summary, "images", jsonList(r.p("images")),
                    "create_time", now()));
            return obj("id", f.getString("id"));
        });
        onToken("furniture/lists", r -> paged(r, sorted(where("furniture", f -> r.uid().equals(f.getString("user_id"))), newestFirst("create_time")), f -> {
            JSONArray images = f.getJSONArray("images");
            return obj("id", f.getString("id"), "create_time", f.getString("create_time"), "category", catName("furniture", f.getString("cate_id")),
                    "summary", f.getString("summary"), "cover", images.isEmpty() ? "" : images.getString(0), "images", images);
        }));
    }

    // ======================= project tools of a contract =======================

    private void projectTools() {
        onToken("tool/signPics", r -> cards(subWhere(contract(r, r.p("contractno")), "sign_pics", s -> r.p("flag").equals(s.getString("flag"))),
                s -> pick(s, "id", "title", "detail_img", "is_affirm", "list")));
        onToken("tool/preItems", r -> pick(sub(contract(r, r.p("contractno")), "pre_items"), "money", "detail_img", "is_affirm", "list"));
        onToken("tool/mainMaterial", r -> pick(sub(contract(r, r.p("contractno")), "main_material"), "detail_img", "is_affirm", "list"));
        onToken("tool/plusMinus", r -> cards(rows(contract(r, r.p("contractno")).getJSONArray("plus_minus")),
                p -> pick(p, "id", "title", "money", "detail_img", "is_affirm", "list")));
        onToken("tool/signConfirm", r -> {
            String id = r.p("id"), flag = r.p("flag");
            String sign = r.need("sign_img", "签字图片不能为空"), face = r.need("face_img", "人像照片不能为空"), detail = r.need("detail_img", "签字图片不能为空");
            JSONObject target;
            switch (flag) {
                case "1": target = sub(contract(r, id), "pre_items"); break;          // id = contract number
                case "2": target = sub(contract(r, id), "main_material"); break;      // id = contract number
                case "3": target = inMyContracts(r, "plus_minus", p -> id.equals(p.getString("id"))); break;
                case "4": {                                                            // id = contract number, stepname = the step
                    target = first(subWhere(contract(r, id), "inspects", s -> r.p("stepname").equals(s.getString("name"))));
                    if (target != null && !"1".equals(target.getString("is_finish"))) throw new Fail("该项目尚未验收");
                    break;
                }
                case "5": case "6": {                                                  // id = drawing set; 5 = drawings, 6 = changed drawings
                    String setFlag = flag.equals("5") ? "1" : "2";
                    target = inMyContracts(r, "sign_pics", s -> id.equals(s.getString("id")) && setFlag.equals(s.getString("flag")));
                    break;
                }
                default: throw new Fail("参数错误");
            }
            if (target == null) throw new Fail("签字项目不存在");
            if (target.getIntValue("is_affirm") == 1) throw new Fail("已签字确认，请勿重复提交");
            target.put("is_affirm", 1);
            target.put("detail_img", detail);
            target.put("sign_img", sign);
            target.put("face_img", face);
            target.put("sign_time", now());
            return null;
        });
        onToken("tool/checkRecord", r -> cards(rows(contract(r, r.p("contractno")).getJSONArray("check_records")),
                c -> pick(c, "name", "check_time", "check_per", "summary", "imgs")));
        onToken("tool/payItems", r -> cards(rows(contract(r, r.p("contractno")).getJSONArray("pay_items")),
                p -> pick(p, "id", "sort_num", "item_type", "percent", "item_price", "need_pay", "already_pay", "status")));
        onToken("tool/doPay", r -> {
            JSONObject item = inMyContracts(r, "pay_items", p -> r.p("id").equals(p.getString("id")));
            if (item == null) throw new Fail("款项不存在");
            if (item.getIntValue("status") == 1) throw new Fail("付款正在确认中.....");
            if (item.getIntValue("status") == 2) throw new Fail("您已经支付完成了哦");
            item.put("status", 1); // awaiting the company's confirmation; only the company marks it paid
            item.put("pay_time", now());
            return null;
        });
        onToken("tool/inspect", r -> cards(rows(contract(r, r.p("contractno")).getJSONArray("inspects")),
                s -> pick(s, "type", "name", "summary", "is_finish", "is_affirm")));
        onToken("tool/inspectInfo", r -> {
            JSONObject s = first(subWhere(contract(r, r.p("contractno")), "inspects", x -> r.p("stepname").equals(x.getString("name"))));
            if (s == null) throw new Fail("验收项目不存在");
            return obj("stepname", s.getString("name"), "summary", s.getString("summary"), "over_date", s.getString("over_date"),
                    "detail_img", s.getString("detail_img"), "is_affirm", s.get("is_affirm"), "step_list", s.getJSONArray("step_list"));
        });
        onToken("tool/complain", r -> cards(sorted(subWhere(contract(r, r.p("contractno")), "complaints", c -> r.p("type").equals(c.getString("type"))),
                newestFirst("time")), c -> pick(c, "name", "time", "content", "reply")));
        onToken("tool/doComplain", r -> {
            JSONObject c = contract(r, r.p("contractno"));
            String type = r.p("type");
            if (!type.equals("1") && !type.equals("2")) throw new Fail("参数错误");
            String name = type.equals("1") ? r.need("name", "请输入您的姓名") : r.p("name");
            String content = r.need("content", "请输入您要投诉的内容");
            subList(c, "complaints").add(obj("type", type, "name", name, "content", content, "time", now(), "reply", ""));
            return null;
        });
    }

    // ======================= accounts book, evaluations, coupons =======================

    private void myAccounts() {
        onToken("my/bookSum", r -> {
            BigDecimal total = BigDecimal.ZERO;
            List<JSONObject> books = myBooks(r);
            for (JSONObject b : books) total = total.add(new BigDecimal(b.getString("money")));
            return obj("book_num", books.size(), "total_money", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        });
        onToken("my/bookList", r -> paged(r, sorted(myBooks(r), newestFirst("create_time")), b -> pick(b, "id", "money", "summary", "create_time")));
        onToken("my/doBook", r -> {
            String money = r.need("money", "花费金额不能为空");
            BigDecimal amount;
            try {
                amount = new BigDecimal(money);
            } catch (NumberFormatException e) {
                throw new Fail("金额格式不正确");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) throw new Fail("金额格式不正确");
            JSONObject b = add("books", obj("user_id", r.uid(), "money", amount.setScale(2).toPlainString(), "summary", r.p("summary"), "create_time", now()));
            return obj("id", b.getString("id"));
        });
        onToken("my/comment", r -> {
            JSONObject c = contractByNo(house(r, r.p("house_id")).getString("contractno"));
            return obj("designer_id", c == null ? 0 : c.getIntValue("designer_id"), "foreman_id", c == null ? 0 : c.getIntValue("foreman_id"));
        });
        onToken("my/coupon", r -> {
            String today = today();
            // 1 unused, 2 used, 3 expired (unused and past its end date)
            return paged(r, where("coupons", c -> r.uid().equals(c.getString("user_id")) && r.p("flag").equals(
                    "1".equals(c.getString("used")) ? "2" : c.getString("end_time").compareTo(today) < 0 ? "3" : "1")),
                    c -> pick(c, "id", "name", "money", "start_time", "end_time"));
        });
    }

    // ======================= helpers of the routes =======================

    /** Test hook and login: a new token for the user. */
    String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        map("tokens").put(token, userId);
        return token;
    }

    private JSONObject userByToken(String token) {
        String uid = token.isEmpty() ? null : map("tokens").getString(token);
        JSONObject u = uid == null ? null : byId("users", uid);
        if (u == null) throw new Fail("token_expire");
        return u;
    }

    private JSONObject userByPhone(String phone) {
        return first("users", u -> phone.equals(u.getString("phone")));
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
    }

    /** The screens check the sms code themselves and do not send it; when a code is sent, it must be the one issued. */
    private void checkCode(Req r, String phone) {
        if (!r.p("code").isEmpty() && !r.p("code").equals(map("sms").getString(phone))) throw new Fail("验证码错误");
    }

    private static String checkPwd(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 16) throw new Fail("密码长度为6-16位");
        return pwd;
    }

    private String placeName(String id) {
        JSONObject a = id == null || id.isEmpty() ? null : byId("addresses", id);
        return a == null ? "" : a.getString("name");
    }

    private List<JSONObject> myHouses(Req r) {
        return where("houses", h -> r.uid().equals(h.getString("user_id")));
    }

    private JSONObject house(Req r, String id) {
        JSONObject h = byId("houses", id);
        if (h == null || !r.uid().equals(h.getString("user_id"))) throw new Fail("房屋不存在");
        return h;
    }

    private JSONObject contractByNo(String no) {
        return no == null || no.isEmpty() ? null : first("contracts", c -> no.equals(c.getString("contractno")));
    }

    /** A contract bound to one of the user's houses. */
    private JSONObject contract(Req r, String no) {
        for (JSONObject h : myHouses(r)) if (!no.isEmpty() && no.equals(h.getString("contractno"))) return contractByNo(no);
        throw new Fail("合同编号不存在");
    }

    /** The first row of list {@code key} of any of the user's contracts that passes {@code test}. */
    private JSONObject inMyContracts(Req r, String key, Predicate<JSONObject> test) {
        for (JSONObject h : myHouses(r)) {
            JSONObject c = contractByNo(h.getString("contractno"));
            if (c != null) for (JSONObject row : subWhere(c, key, test)) return row;
        }
        return null;
    }

    /** Makes a house with a contract the one the assistant tab shows, when no other house with a contract is. */
    private void showIfNoneShown(Req r, JSONObject h) {
        for (JSONObject x : myHouses(r)) {
            if (x != h && "1".equals(x.getString("erp_default")) && !x.getString("contractno").isEmpty()) return;
        }
        for (JSONObject x : myHouses(r)) x.put("erp_default", x == h ? "1" : "2");
    }

    private String progressOf(JSONObject house) {
        JSONObject c = contractByNo(house.getString("contractno"));
        return c != null ? c.getString("progress") : "1".equals(house.getString("measure_state")) ? "已量房" : "待量房";
    }

    private static JSONObject sub(JSONObject o, String key) {
        JSONObject s = o.getJSONObject(key);
        if (s == null) throw new Fail("暂无数据");
        return s;
    }

    private static JSONArray subList(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) o.put(key, a = new JSONArray());
        return a;
    }

    private static List<JSONObject> subWhere(JSONObject o, String key, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(o.getJSONArray(key))) if (test.test(row)) out.add(row);
        return out;
    }

    private static JSONObject first(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JSONObject> myDiaries(Req r) {
        return where("diaries", d -> r.uid().equals(d.getString("user_id")));
    }

    private JSONObject myDiary(Req r, String id) {
        JSONObject d = byId("diaries", id);
        if (d == null || !r.uid().equals(d.getString("user_id"))) throw new Fail("日记不存在");
        return d;
    }

    private JSONObject myEntry(Req r, String id) {
        JSONObject e = byId("diary_contents", id);
        if (e == null) throw new Fail("日记内容不存在");
        myDiary(r, e.getString("diary_id"));
        return e;
    }

    private List<JSONObject> myBooks(Req r) {
        return where("books", b -> r.uid().equals(b.getString("user_id")));
    }

    private JSONObject collectOf(String uid, String flag, String id) {
        return first("collects", c -> c.getString("user_id").equals(uid) && c.getString("flag").equals(flag) && c.getString("target_id").equals(id));
    }

    private static void bump(JSONObject target, int by) {
        if (target != null && target.containsKey("collected")) target.put("collected", Math.max(0, target.getIntValue("collected") + by));
    }

    /** A designer or foreman by id, or an empty object. */
    private JSONObject person(String list, String id) {
        JSONObject p = id == null ? null : byId(list, id);
        return p == null ? new JSONObject() : p;
    }

    private List<JSONObject> comments(String personId) {
        return sorted(where("comments", c -> personId.equals(c.getString("to"))), newestFirst("create_time"));
    }

    private List<JSONObject> worksites(String foremanId) {
        return where("worksites", w -> foremanId.equals(w.getString("foreman_id")));
    }

    private int answers(String personId) {
        return where("questions", q -> q.getJSONArray("answered_by").contains(personId)).size();
    }

    private static double overall(JSONObject p) {
        double avg = (num(p, "ontime_score") + num(p, "quality_score") + num(p, "service_score")) / 3;
        return Math.round(avg * 10) / 10.0;
    }

    private JSONObject share(String title, String img, String desc, String path) {
        return obj("title", title, "img", img, "desc", desc, "url", db.getString("web") + path);
    }

    /** Whether the row passes each filter: pairs of (request param, row field); an empty, "0" or "-111" param passes. */
    private static boolean fits(Req r, JSONObject row, String... paramThenField) {
        for (int i = 0; i + 1 < paramThenField.length; i += 2) {
            if (!matches(r.p(paramThenField[i]), row.get(paramThenField[i + 1]))) return false;
        }
        return true;
    }

    private static List<JSONObject> cards(List<JSONObject> rows, Function<JSONObject, JSONObject> card) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) out.add(card.apply(row));
        return out;
    }

    private static List<JSONObject> paged(Req r, List<JSONObject> rows, Function<JSONObject, JSONObject> card) {
        return cards(page(rows, r.page()), card);
    }

    private static <T> List<T> top(List<T> items, int n) {
        return new ArrayList<>(items.subList(0, Math.min(n, items.size())));
    }

    /** A list sent as a JSON array string ("null" or empty: none); a plain comma-separated list is taken too. */
    private static JSONArray jsonList(String s) {
        if (s.isEmpty() || s.equals("null")) return new JSONArray();
        try {
            return JSON.parseArray(s);
        } catch (JSONException e) {
            JSONArray a = new JSONArray();
            for (String part : s.split(",")) if (!part.trim().isEmpty()) a.add(part.trim());
            return a;
        }
    }

    private static long partIndex(String name) {
        try {
            return Long.parseLong(name);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    // ---- the shapes the entity classes read ----

    private JSONObject caseCard(JSONObject c) {
        JSONObject d = person("designers", c.getString("designer_id"));
        JSONObject o = pick(c, "id", "name", "cover", "area", "job_type", "pv", "collected");
        o.put("headimg", d.getString("headimg"));
        o.put("realname", d.getString("realname"));
        o.put("style", catName("style_type", c.getString("style")));
        o.put("house_type", catName("house_type", c.getString("house_type")));
        return o;
    }

    private JSONObject designerCard(JSONObject d) {
        String id = d.getString("id");
        List<JSONObject> cases = where("cases", c -> id.equals(c.getString("designer_id")));
        JSONObject o = pick(d, "id", "realname", "headimg", "cover", "summary", "tag_names", "order", "collected",
                "ontime_score", "quality_score", "service_score");
        o.put("overall_score", overall(d));
        o.put("production", String.valueOf(cases.size()));
        o.put("answer", String.valueOf(answers(id)));
        o.put("pl_count", String.valueOf(comments(id).size()));
        o.put("case_list", cards(top(cases, 3), c -> obj("id", c.getString("id"), "cover", c.getString("cover"), "name", c.getString("name"),
                "area", c.getString("area"), "house_style", catName("house_type", c.getString("house_type")),
                "style_type", catName("style_type", c.getString("style")))));
        return o;
    }

    private JSONObject foremanCard(JSONObject f) {
        String id = f.getString("id");
        JSONObject o = pick(f, "id", "realname", "headimg", "summary", "collected", "ontime_score", "quality_score", "service_score");
        o.put("overall_score", overall(f));
        o.put("work_site", String.valueOf(worksites(id).size()));
        o.put("answer", String.valueOf(answers(id)));
        o.put("pl_count", String.valueOf(comments(id).size()));
        o.put("case_list", cards(top(where("cases", c -> id.equals(c.getString("foreman_id"))), 3),
                c -> obj("id", c.getString("id"), "cover", c.getString("cover"), "project", c.getString("name"))));
        return o;
    }

    private JSONObject commentCard(JSONObject c) {
        return pick(c, "id", "nickname", "headimg", "content", "create_time", "style_type", "house_type", "area", "overall_score");
    }

    private JSONObject questionCard(JSONObject q) {
        JSONObject o = pick(q, "id", "title", "summary", "images", "create_time", "pv");
        JSONArray images = q.getJSONArray("images");
        o.put("cover", images == null || images.isEmpty() ? "" : images.getString(0));
        JSONArray tags = new JSONArray();
        for (String t : q.getString("tag_names").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
        o.put("tag_names", tags);
        o.put("anwser_num", String.valueOf(q.getJSONArray("answered_by").size()));
        return o;
    }

    private JSONObject diaryCard(JSONObject d) {
        JSONObject author = person("users", d.getString("user_id"));
        JSONObject o = pick(d, "id", "title", "cover", "project", "pv");
        o.put("headimg", author.getString("headimg"));
        o.put("nickname", author.getString("nickname"));
        return o;
    }

    private JSONObject strategyCard(JSONObject s) {
        return pick(s, "id", "title", "cover", "create_time", "pv");
    }
}
