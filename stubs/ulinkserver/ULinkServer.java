/* Stand-in for uLink's own server and for Qiniu's upload host: see the class comment below. */
package ulinkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for uLink's own server (URLConstant.BASE_URL, ".../ULink/app/") and for Qiniu's upload
 * host, which can't be had. It keeps users, dates and their records in memory and answers the
 * app's calls (ULinkAPI) with {"status_code", "message", "list" | "objs"}: 0 on success, else 1 (a
 * bad field), 2 (not signed in), 3 (not found) or 4 (not allowed) with the message the app shows.
 * Sign-in codes are printed on the output instead of being sent by SMS. Files sent the Qiniu way
 * (form upload to "/", or mkblk/bput/mkfile) are served back at /file/KEY. A newer version for
 * software/update is set by -Dulink.server.version or main's second argument.
 */
public class ULinkServer {
    static final long DAY = 24 * 3600 * 1000L;
    static final int PAGE = 20, DATE_PAGE = 12; // DATE_PAGE: the app's LOAD_COUNT of dates and comments
    // Homepage/tags: type 1..5 lists the words of one tag label, the ones users chose included
    static final String[] TAG_LABELS = {"sports", "games", "places", "movies", "books"};
    static final String[][] TAG_WORDS = {{"篮球", "足球", "羽毛球", "跑步", "游泳", "健身"},
            {"象棋", "围棋", "桌游", "狼人杀", "剧本杀", "电竞"}, {"北京", "上海", "杭州", "成都", "西安", "厦门"},
            {"科幻片", "喜剧片", "动画片", "纪录片", "爱情片", "悬疑片"}, {"小说", "诗歌", "历史", "科普", "漫画", "传记"}};
    static final Comparator<DateA> FEED_ORDER =
            Comparator.comparingLong((DateA d) -> d.expireTime).thenComparingLong(d -> d.id).reversed();

    static class User {
        long id;
        String token, imToken, uploadToken, nick, school, major, year, video;
        int gender = 1;
        boolean firstUse = true;
        Img icon, videoThumb;
        Double lat, lon;
        List<Img> images = new ArrayList<>();
        Map<String, List<String>> tags = new LinkedHashMap<>();
    }

    static class DateA {
        long id, publisher, time, publishTime, expireTime;
        String title, mapPlace, detailPlace, description;
        double lon, lat;
        boolean deleted;
        Set<Long> interest = new HashSet<>();
    }

    // state: 3 asked, 1 accepted, 2 refused
    static class Invite {
        long id, date, user, time;
        int state = 3;
    }

    // to: the user replied to, 0 for a comment on the date itself; type (the inbox's
    // commend_type) 0 a comment, 1 an interest in to's date, 2 a date to was interested in posted again
    static class Comment {
        long id, date, user, to, time;
        int type;
        String content;
        boolean delivered;
    }

    // type "0": rate the others after a date, "1": an alert
    static class Msg {
        long id, user, date, pushTime;
        String type, content;
        List<Long> users;
    }

    record Img(long id, String url) {}

    record Rec(long id, long from, long to, long time) {}

    record Rating(long date, long from, long to, int number) {}

    record Code(String code, long until) {}

    record Part(String name, String filename, byte[] data) {}

    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Api {
        Object call(Req r) throws Fail;
    }

    private final HttpServer http;
    private final Path dir;
    private final Map<String, Api> apis = new HashMap<>();
    private final Random random = new Random();
    private String version = System.getProperty("ulink.server.version");
    private long seq, userSeq = 10000;
    private final TreeMap<Long, User> users = new TreeMap<>();
    private final Map<String, User> byPhone = new HashMap<>(), byToken = new HashMap<>(), byUpload = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Rec> likes = new ArrayList<>(), blacks = new ArrayList<>(), visits = new ArrayList<>();
    private final Map<Long, DateA> dates = new HashMap<>();
    private final List<Invite> invites = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Rating> ratings = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final Map<String, Path> files = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    private final long bannerId, splashId;

    private ULinkServer(int port) throws IOException {
        dir = Files.createTempDirectory("ulinkserver");
        // the ads and a video's thumbnail are plain placeholder images
        placeholder("banner.png", 720, 240, new Color(0xF0, 0x62, 0x92));
        placeholder("splash.png", 720, 1280, new Color(0x29, 0x79, 0xFF));
        placeholder("video-thumb.png", 320, 240, Color.DARK_GRAY);
        bannerId = ++seq;
        splashId = ++seq;
        if (version != null) {
            // the newer version's package, as if it had been uploaded (it is not this app's package)
            store("ulink-" + version + ".apk", ("uLink " + version).getBytes(UTF_8));
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port). */
    public static ULinkServer start(int port) {
        try {
            return new ULinkServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        for (File f : dir.toFile().listFiles()) {
            f.delete();
        }
        dir.toFile().delete();
    }

    /** Arguments: [port, default 8099] [a newer version for software/update]. */
    public static void main(String[] args) {
        if (args.length > 1) {
            System.setProperty("ulink.server.version", args[1]);
        }
        ULinkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("ulinkserver: listening on port " + server.getPort()
                + "; start the app with -Dulink.server=http://127.0.0.1:" + server.getPort() + "/");
    }

    private void routes() {
        apis.put("Register/reqMsg", this::reqMsg);
        apis.put("Register/verifyMsg", this::verifyMsg);
        apis.put("Register/inputInfo", this::inputInfo);
        apis.put("AppBanner/getStart", r -> ad(r, splashId, "splash.png"));
        apis.put("AppBanner/get", r -> ad(r, bannerId, "banner.png"));
        apis.put("AlongWithReason/freshOrLoad", this::randomUsers);
        apis.put("AlongWithReason/likeIt", this::likeIt);
        apis.put("Meet/nearbyPeople", this::nearby);
        apis.put("Meet/rankingList", this::ranking);
        apis.put("ShowActivity/getAllActivity", r -> {
            User me = r.me();
            return dateList(r, d -> !blocked(me, users.get(d.publisher)), d -> date(d, me));
        });
        apis.put("ShowActivity/showMyNowActivity", r -> {
            User me = r.me();
            return dateList(r, d -> !expired(d) && (d.publisher == me.id || attends(d, me.id)), d -> date(d, me));
        });
        apis.put("ShowActivity/showMyOlderActivity", r -> {
            User me = r.me();
            return dateList(r, d -> expired(d) && participants(d).contains(me.id), d -> pastDate(d, me));
        });
        apis.put("ShowActivity/getActivityById", r -> date(r.date(), r.me()));
        apis.put("ShowActivity/getCommentByActivityId", this::comments);
        apis.put("ShowActivity/getTempComment", this::newComments);
        apis.put("ShowActivity/interest", this::interest);
        apis.put("ShowActivity/delete", this::delete);
        apis.put("InsertActivityInfo/addActivity", this::postDate);
        apis.put("InsertActivityInfo/addActivityComment", this::comment);
        apis.put("HandleMeetDating/sendMeetDating", this::attend);
        apis.put("HandleMeetDating/handleRecevieMeetDating", this::answer);
        apis.put("ShowMeetDating/showMyNowSendMeetDating", this::invitesSent);
        apis.put("ShowMeetDating/showMyNowActivityMeetDating", this::invitesReceived);
        apis.put("AppraiseAction/showUserWhoNotAppraise", this::notRated);
        apis.put("AppraiseAction/appraise", this::rate);
        apis.put("AppraiseAction/receivedAppraises", this::ratingsOfMe);
        apis.put("ShowSysInfo/all", this::systemMessages);
        apis.put("Homepage/tags", this::tags);
        apis.put("Homepage/show", this::zone);
        apis.put("Homepage/setInfo", this::setInfo);
        apis.put("Homepage/addBlack", this::black);
        apis.put("Homepage/favorites", r -> records(r, likes, true, "memberId"));
        apis.put("Homepage/fans", r -> records(r, likes, false, "memberId"));
        apis.put("Homepage/BlackList", r -> records(r, blacks, true, "targetMemberId"));
        apis.put("Homepage/record", this::whoSawMe);
        apis.put("Upload/setPhotoWall", this::addPhotos);
        apis.put("Upload/delPhotoWall", this::deletePhoto);
        apis.put("Upload/updateIcon", this::icon);
        apis.put("Upload/setVideo", r -> video(r, true));
        apis.put("Upload/delVideo", r -> video(r, false));
        apis.put("software/update", this::checkVersion);
        apis.put("FeedBack/input", this::feedback);
    }

    // ---- sign-in and profile

    private Object reqMsg(Req r) throws Fail {
        String phone = r.need("phone");
        if (!phone.matches("\\d{11}")) {
            throw new Fail(1, "请输入11位手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new Code(code, now() + 10 * 60 * 1000));
        System.out.println("ulinkserver: sign-in code for " + phone + ": " + code);
        return "验证码已发送";
    }

    private Object verifyMsg(Req r) throws Fail {
        String phone = r.need("phone");
        Code code = codes.get(phone);
        if (code == null || code.until < now() || !code.code.equals(r.need("auth_code"))) {
            throw new Fail(1, "验证码错误或已过期");
        }
        codes.remove(phone);
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = ++userSeq;
            u.token = token();
            u.imToken = token();
            // Qiniu's SDK reads an upload token as key:sign:base64({"scope","deadline"})
            String policy = "{\"scope\":\"ulink\",\"deadline\":" + (now() / 1000 + 365 * 86400) + "}";
            u.uploadToken = "ulink:" + token() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(UTF_8));
            users.put(u.id, u);
            byPhone.put(phone, u);
            byToken.put(u.token, u);
            byUpload.put(u.uploadToken, u);
        }
        return login(u);
    }

    private Object inputInfo(Req r) throws Fail {
        User me = r.me();
        me.nick = r.need("nick_name");
        List<String> icon = r.urls("icon");
        if (!icon.isEmpty()) {
            me.icon = new Img(++seq, icon.get(0));
        }
        me.gender = (int) r.num("gender", me.gender);
        me.school = r.s("school") != null ? r.s("school") : me.school;
        me.major = r.s("major") != null ? r.s("major") : me.major;
        me.year = r.s("year") != null ? r.s("year") : me.year;
        me.firstUse = false;
        return login(me);
    }

    private JSONObject login(User u) {
        return o("first_use", u.firstUse ? 1 : 0, "user_token", u.token, "user_id", id(u), "nick_name", u.nick,
                "icon", img(u.icon), "im_token", u.imToken, "upload_token", u.uploadToken);
    }

    private Object zone(Req r) throws Fail {
        User me = r.me();
        final User u = r.s("user_id") == null ? me : user(r.s("user_id"));
        if (u != me) {
            visits.removeIf(v -> v.from == me.id && v.to == u.id);
            visits.add(new Rec(++seq, me.id, u.id, now()));
        }
        return zone(u, me);
    }

    private JSONObject zone(User u, User me) {
        JSONArray tags = new JSONArray();
        u.tags.forEach((label, content) -> tags.add(o("label", label, "content", content)));
        return o("user_id", id(u), "video", u.video, "nick_name", u.nick, "gender", u.gender,
                "follower_count", fans(u),
                "seen_count", visits.stream().filter(v -> v.to == u.id).count(),
                "is_black", rec(blacks, me.id, u.id) != null, "is_like", rec(likes, me.id, u.id) != null,
                "images", images(u), "icon", img(u.icon), "tags", tags,
                "education", o("school", u.school, "major", u.major, "year", u.year));
    }

    // content: a JSON object with any of nick_name, gender, education {school, major, year} (or
    // those three flat) and tags, as [{label, content: [...]}] or {label: [...]}; a label with no
    // content is removed
    private Object setInfo(Req r) throws Fail {
        User me = r.me();
        JSONObject c = null;
        try {
            c = JSON.parseObject(r.need("content"));
        } catch (RuntimeException e) {
            // not an object
        }
        if (c == null) {
            throw new Fail(1, "资料格式不对");
        }
        if (c.containsKey("nick_name")) {
            if (c.getString("nick_name") == null || c.getString("nick_name").trim().isEmpty()) {
                throw new Fail(1, "昵称不能为空");
            }
            me.nick = c.getString("nick_name");
        }
        if (c.containsKey("gender")) {
            String g = c.getString("gender");
            me.gender = "男".equals(g) ? 1 : "女".equals(g) ? 0 : (int) number(g, "gender");
        }
        JSONObject edu = c.getJSONObject("education") != null ? c.getJSONObject("education") : c;
        me.school = edu.containsKey("school") ? edu.getString("school") : me.school;
        me.major = edu.containsKey("major") ? edu.getString("major") : me.major;
        me.year = edu.containsKey("year") ? edu.getString("year") : me.year;
        Object tags = c.get("tags");
        if (tags instanceof JSONArray) {
            for (Object t : (JSONArray) tags) {
                setTag(me, ((JSONObject) t).getString("label"), ((JSONObject) t).get("content"));
            }
        } else if (tags instanceof JSONObject) {
            ((JSONObject) tags).forEach((label, content) -> setTag(me, label, content));
        }
        return zone(me, me);
    }

    private static void setTag(User u, String label, Object content) {
        List<String> words = content instanceof JSONArray ? ((JSONArray) content).toJavaList(String.class)
                : content == null || content.toString().isEmpty() ? List.of() : List.of(content.toString());
        if (words.isEmpty()) {
            u.tags.remove(label);
        } else {
            u.tags.put(label, new ArrayList<>(words));
        }
    }

    private Object tags(Req r) throws Fail {
        r.me();
        int type = (int) r.num("type", 0);
        if (type < 1 || type > TAG_LABELS.length) {
            throw new Fail(1, "没有这类标签");
        }
        Set<String> words = new LinkedHashSet<>(Arrays.asList(TAG_WORDS[type - 1]));
        for (User u : users.values()) {
            words.addAll(u.tags.getOrDefault(TAG_LABELS[type - 1], List.of()));
        }
        return new JSONArray(new ArrayList<>(words));
    }

    // ---- photos, avatar and video: each takes an uploaded file's key or URL, or the files of a
    // multipart request

    private Object addPhotos(Req r) throws Fail {
        User me = r.me();
        List<String> urls = r.urls("image");
        if (urls.isEmpty()) {
            throw new Fail(1, "请选择图片");
        }
        for (String url : urls) {
            me.images.add(new Img(++seq, url));
        }
        return images(me);
    }

    private Object deletePhoto(Req r) throws Fail {
        User me = r.me();
        long id = r.num("image_id", 0);
        if (!me.images.removeIf(i -> i.id == id)) {
            throw new Fail(3, "图片不存在");
        }
        return images(me);
    }

    private Object icon(Req r) throws Fail {
        User me = r.me();
        List<String> urls = r.urls("icon");
        if (urls.isEmpty()) {
            throw new Fail(1, "请选择头像");
        }
        me.icon = new Img(++seq, urls.get(0));
        return img(me.icon);
    }

    private Object video(Req r, boolean set) throws Fail {
        User me = r.me();
        List<String> urls = r.urls("video");
        if (set && urls.isEmpty()) {
            throw new Fail(1, "请选择视频");
        }
        me.video = set ? urls.get(0) : null;
        me.videoThumb = me.video == null ? null : new Img(++seq, fileUrl(r.base, "video-thumb.png"));
        return zone(me, me);
    }

    // with a video, its thumbnail comes first
    private JSONArray images(User u) {
        JSONArray a = new JSONArray();
        if (u.video != null) {
            a.add(img(u.videoThumb));
        }
        u.images.forEach(i -> a.add(img(i)));
        return a;
    }

    // ---- people

    private Object randomUsers(Req r) throws Fail {
        User me = r.me();
        String school = r.s("filter_school"), sex = r.s("filter_sexual");
        long tail = r.num("tail_id", 0), size = r.num("page_size", PAGE);
        JSONArray a = new JSONArray();
        for (User u : users.descendingMap().values()) {
            if (a.size() >= size) {
                break;
            }
            if (visible(me, u) && (tail <= 0 || u.id < tail) && (school == null || school.equals(u.school))
                    && (sex == null || sex.equals(String.valueOf(u.gender)))) {
                a.add(o("user_id", id(u), "photo_url", u.images.isEmpty() ? url(u.icon) : u.images.get(0).url(),
                        "nick_name", u.nick, "sexual", u.gender, "school_name", u.school, "faculty", u.major,
                        "alreadyLikeIt", rec(likes, me.id, u.id) != null ? 1 : 0,
                        "education", (Objects.toString(u.school, "") + " " + Objects.toString(u.major, "")).trim(),
                        "labels", u.tags.values().stream().flatMap(List::stream).toList()));
            }
        }
        return a;
    }

    private Object likeIt(Req r) throws Fail {
        User me = r.me(), u = user(r.need("user_id"));
        if (u == me) {
            throw new Fail(4, "不能喜欢自己");
        }
        boolean like = r.bool("likeit");
        toggle(likes, me, u, like);
        return like ? "已喜欢" : "已取消喜欢";
    }

    // stores the caller's place and lists the others who gave theirs, nearest first
    private Object nearby(Req r) throws Fail {
        User me = r.me();
        me.lat = r.dbl("lat");
        me.lon = r.dbl("lon");
        List<User> near = new ArrayList<>();
        for (User u : users.values()) {
            if (visible(me, u) && u.lat != null) {
                near.add(u);
            }
        }
        near.sort(Comparator.comparingDouble(u -> distance(me, u)));
        int page = (int) Math.max(0, r.num("page_index", 0));
        JSONArray a = new JSONArray();
        for (int i = page * PAGE; i < near.size() && i < (page + 1) * PAGE; i++) {
            a.add(brief(near.get(i)));
        }
        return o("list", a);
    }

    private Object ranking(Req r) throws Fail {
        User me = r.me();
        List<User> l = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.firstUse && !blocked(me, u)) {
                l.add(u);
            }
        }
        l.sort(Comparator.comparingLong((User u) -> -fans(u)).thenComparingLong(u -> u.id));
        JSONArray a = new JSONArray();
        for (User u : l.subList(0, Math.min(50, l.size()))) {
            a.add(o("user_id", id(u), "user_icon", url(u.icon), "user_name", u.nick, "like_count", fans(u)));
        }
        return a;
    }

    private Object black(Req r) throws Fail {
        User me = r.me(), u = user(r.need("black_Id"));
        if (u == me) {
            throw new Fail(4, "不能把自己加入黑名单");
        }
        boolean black = r.bool("blackIt");
        toggle(blacks, me, u, black);
        return black ? "已加入黑名单" : "已移出黑名单";
    }

    // a like or black-list record from me to u, made or removed
    private void toggle(List<Rec> records, User me, User u, boolean on) {
        Rec old = rec(records, me.id, u.id);
        if (on && old == null) {
            records.add(new Rec(++seq, me.id, u.id, now()));
        } else if (!on) {
            records.remove(old);
        }
    }

    // favourites (mine = from), fans and who-saw-me (mine = to), black list; newest first, before
    // last_record_id
    private JSONArray records(Req r, List<Rec> records, boolean mineFrom, String idKey) throws Fail {
        User me = r.me();
        long last = r.num("last_record_id", -1);
        JSONArray a = new JSONArray();
        for (int i = records.size() - 1; i >= 0 && a.size() < PAGE; i--) {
            Rec x = records.get(i);
            if ((mineFrom ? x.from : x.to) == me.id && (last <= 0 || x.id < last)) {
                User u = users.get(mineFrom ? x.to : x.from);
                JSONObject j = brief(u);
                j.put("record_id", String.valueOf(x.id));
                j.put(idKey, id(u));
                j.put("time", x.time);
                a.add(j);
            }
        }
        return a;
    }

    private Object whoSawMe(Req r) throws Fail {
        User me = r.me();
        JSONArray a = records(r, visits, false, "viewerMemberId");
        long last = r.num("last_record_id", -1);
        long all = visits.stream().filter(v -> v.to == me.id && (last <= 0 || v.id < last)).count();
        a.forEach(j -> ((JSONObject) j).put("user_id", ((JSONObject) j).getLong("user_id")));
        return o("remaining", all - a.size(), "list", a);
    }

    // ---- dates

    private Object postDate(Req r) throws Fail {
        User me = r.me();
        DateA old = null;
        if (r.s("old_activity_id") != null) {
            old = dates.get(r.num("old_activity_id", 0));
            if (old == null || old.deleted) {
                throw new Fail(3, "原约会不存在或已删除");
            }
            if (old.publisher != me.id) {
                throw new Fail(4, "只能重新发起自己的约会");
            }
        }
        DateA d = new DateA();
        d.title = r.need("title");
        d.time = r.num("time", 0);
        if (d.time <= 0) {
            throw new Fail(1, "请选择约会时间");
        }
        d.mapPlace = r.s("map_place");
        d.lon = r.dbl("longitude");
        d.lat = r.dbl("latitude");
        d.detailPlace = r.s("detail_place");
        d.description = r.s("description");
        d.id = ++seq;
        d.publisher = me.id;
        d.publishTime = now();
        d.expireTime = d.time + DAY;
        // a repost replaces a date that hasn't expired yet, and those interested in it are told
        if (old != null && !expired(old)) {
            old.deleted = true;
        }
        dates.put(d.id, d);
        if (old != null) {
            for (long u : old.interest) {
                notice(2, d, me.id, u);
            }
        }
        return date(d, me);
    }

    // the dates that pass, in feed order (not expired first), after the one named by last_id
    private JSONArray dateList(Req r, Predicate<DateA> which, Function<DateA, JSONObject> json)
            throws Fail {
        DateA last = dates.get(r.num("last_id", -1));
        List<DateA> l = new ArrayList<>();
        for (DateA d : dates.values()) {
            if (!d.deleted && which.test(d) && (last == null || FEED_ORDER.compare(d, last) > 0)) {
                l.add(d);
            }
        }
        l.sort(FEED_ORDER);
        JSONArray a = new JSONArray();
        l.subList(0, Math.min(DATE_PAGE, l.size())).forEach(d -> a.add(json.apply(d)));
        return a;
    }

    private JSONObject date(DateA d, User me) {
        User p = users.get(d.publisher);
        return o("activity_id", d.id, "title", d.title, "time", d.time, "expire_time", d.expireTime,
                "publish_time", d.publishTime, "map_place", d.mapPlace, "longitude", d.lon, "latitude", d.lat,
                "detail_place", d.detailPlace, "description", d.description, "publisher_id", id(p),
                "publisher_name", p.nick, "publisher_icon", url(p.icon), "publisher_gender", p.gender,
                "interest", d.interest.contains(me.id), "interest_count", d.interest.size());
    }

    private JSONObject pastDate(DateA d, User me) {
        return o("title", d.title, "activity_id", d.id, "users", icons(others(participants(d), me.id)),
                "expire_time", d.expireTime,
                "rating_numbers", ratings.stream().filter(x -> x.date == d.id && x.to == me.id).count());
    }

    private Object interest(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        if (!d.interest.remove(me.id)) {
            d.interest.add(me.id);
            if (d.publisher != me.id) {
                notice(1, d, me.id, d.publisher);
            }
        }
        return o("result", d.interest.size());
    }

    private Object delete(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        if (d.publisher != me.id) {
            throw new Fail(4, "只能删除自己发起的约会");
        }
        d.deleted = true;
        for (Invite v : invites) {
            if (v.date == d.id && v.state != 2 && !expired(d)) {
                message(v.user, "1", d, "约会已被发起人取消", List.of(me.id), now());
            }
        }
        return "约会已删除";
    }

    private Object comments(Req r) throws Fail {
        r.me();
        DateA d = r.date();
        long last = r.num("last_id", -1);
        JSONArray a = new JSONArray();
        for (int i = comments.size() - 1; i >= 0 && a.size() < DATE_PAGE; i--) {
            Comment c = comments.get(i);
            if (c.type == 0 && c.date == d.id && (last <= 0 || c.id < last)) {
                a.add(comment(c));
            }
        }
        return a;
    }

    // receive_user_id: the user replied to; none (or 0) for a comment on the date
    private Object comment(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        String content = r.need("content");
        String to = r.s("receive_user_id");
        Comment c = notice(0, d, me.id, to == null || to.equals("0") || to.equals("-1") ? 0 : user(to).id);
        c.content = content;
        c.delivered = (c.to == 0 ? d.publisher : c.to) == me.id;
        return comment(c);
    }

    private JSONObject comment(Comment c) {
        User u = users.get(c.user), to = users.get(c.to);
        return o("id", c.id, "activity_id", c.date, "user_id", id(u), "username", u.nick, "icon", url(u.icon),
                "receive_user_id", to == null ? null : id(to), "receive_username", to == null ? null : to.nick,
                "content", c.content, "time", c.time);
    }

    // an entry of the date's comments and the inbox: a comment (type 0) or, for user to, a notice
    private Comment notice(int type, DateA d, long from, long to) {
        Comment c = new Comment();
        c.type = type;
        c.id = ++seq;
        c.date = d.id;
        c.user = from;
        c.to = to;
        c.time = now();
        comments.add(c);
        return c;
    }

    // the comments on my dates, the replies to me and the notices to me not fetched before
    private Object newComments(Req r) throws Fail {
        User me = r.me();
        JSONArray a = new JSONArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            DateA d = dates.get(c.date);
            if (!c.delivered && !d.deleted && (c.type == 0 && c.to == 0 ? d.publisher : c.to) == me.id) {
                c.delivered = true;
                User u = users.get(c.user);
                a.add(o("id", c.id, "activity_id", d.id, "title", d.title,
                        "poster", o("user_id", id(u), "nick_name", u.nick), "commend_type", c.type,
                        "content", c.content));
            }
        }
        return a;
    }

    // asks to join a date, or takes the request back
    private Object attend(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        if (d.publisher == me.id) {
            throw new Fail(4, "不能参加自己发起的约会");
        }
        if (expired(d)) {
            throw new Fail(4, "约会已过期");
        }
        if (blocked(me, users.get(d.publisher))) {
            throw new Fail(4, "无法参加这个约会");
        }
        Invite v = invite(d.id, me.id);
        if (v != null) {
            if (v.state == 2) {
                throw new Fail(4, "对方已拒绝了你的请求");
            }
            invites.remove(v);
            return "已取消赴约";
        }
        v = new Invite();
        v.id = ++seq;
        v.date = d.id;
        v.user = me.id;
        v.time = now();
        invites.add(v);
        return "已发送约会请求";
    }

    // the publisher accepts (1) or refuses (2) a request; state -1 when the date has expired
    private Object answer(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        if (d.publisher != me.id) {
            throw new Fail(4, "只能处理自己约会的请求");
        }
        User u = user(r.need("user_id"));
        Invite v = invite(d.id, u.id);
        if (v == null) {
            throw new Fail(3, "没有这个约会请求");
        }
        int state = (int) r.num("state", 0);
        if (state != 1 && state != 2) {
            throw new Fail(1, "state只能是1或2");
        }
        if (expired(d)) {
            state = -1;
        } else if (v.state != 3) {
            throw new Fail(4, "这个请求已经处理过了");
        } else {
            v.state = state;
            message(u.id, "1", d, me.nick + (state == 1 ? " 接受了你的约会请求" : " 拒绝了你的约会请求"), List.of(me.id), now());
        }
        return o("user_id", id(u), "activity_id", String.valueOf(d.id), "state", state);
    }

    // my requests on dates not expired, grouped by state; state filters, last_activity_id pages
    private Object invitesSent(Req r) throws Fail {
        User me = r.me();
        String state = r.s("state");
        long last = r.num("last_activity_id", -1);
        List<Invite> l = new ArrayList<>();
        for (Invite v : invites) {
            DateA d = dates.get(v.date);
            if (v.user == me.id && !d.deleted && !expired(d) && (state == null || state.equals(String.valueOf(v.state)))
                    && (last <= 0 || v.date < last)) {
                l.add(v);
            }
        }
        l.sort(Comparator.comparingLong((Invite v) -> v.date).reversed());
        Map<Integer, JSONArray> byState = new LinkedHashMap<>();
        for (Invite v : l.subList(0, Math.min(PAGE, l.size()))) {
            DateA d = dates.get(v.date);
            byState.computeIfAbsent(v.state, k -> new JSONArray()).add(o("user_info", userInfo(v, users.get(d.publisher)),
                    "activity_id", String.valueOf(d.id), "title", d.title, "time", d.time, "expire_time", d.expireTime));
        }
        JSONArray list = new JSONArray();
        byState.forEach((s, infos) -> list.add(o("state", s, "date_infors", infos)));
        return o("remaining", Math.max(0, l.size() - PAGE), "list", list);
    }

    // the requests on my dates not expired, grouped by date; last_meetdateing_id pages
    private Object invitesReceived(Req r) throws Fail {
        User me = r.me();
        long last = r.num("last_meetdateing_id", -1);
        List<Invite> l = new ArrayList<>();
        for (Invite v : invites) {
            DateA d = dates.get(v.date);
            if (d.publisher == me.id && !d.deleted && !expired(d) && (last <= 0 || v.id < last)) {
                l.add(v);
            }
        }
        l.sort(Comparator.comparingLong((Invite v) -> v.id).reversed());
        Map<Long, JSONArray> byDate = new LinkedHashMap<>();
        for (Invite v : l.subList(0, Math.min(PAGE, l.size()))) {
            byDate.computeIfAbsent(v.date, k -> new JSONArray())
                    .add(o("user_info", userInfo(v, users.get(v.user)), "state", v.state, "time", v.time));
        }
        JSONArray list = new JSONArray();
        byDate.forEach((id, requests) -> {
            DateA d = dates.get(id);
            list.add(o("title", d.title, "activity_id", String.valueOf(id), "expire_time", d.expireTime,
                    "request_users", requests));
        });
        return o("remaining", Math.max(0, l.size() - PAGE), "list", list);
    }

    // _id: the request's own id
    private static JSONObject userInfo(Invite v, User u) {
        return o("_id", v.id, "user_id", id(u), "nick_name", u.nick, "icon", url(u.icon), "gender", u.gender);
    }

    // ---- ratings after a date, among the publisher and the accepted

    private Object notRated(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        JSONArray a = new JSONArray();
        for (long id : others(takingPart(d, me), me.id)) {
            if (rating(d.id, me.id, id) == null) {
                a.add(brief(users.get(id)));
            }
        }
        return a;
    }

    // rating_content: [{user_id, rating_number 1..5}]
    private Object rate(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        List<Long> people = takingPart(d, me);
        if (!expired(d)) {
            throw new Fail(4, "约会结束后才能评价");
        }
        List<Rating> add = new ArrayList<>();
        try {
            for (Object x : JSON.parseArray(r.need("rating_content"))) {
                long to = user(((JSONObject) x).getString("user_id")).id;
                int number = ((JSONObject) x).getIntValue("rating_number");
                if (to == me.id || !people.contains(to)) {
                    throw new Fail(4, "只能评价一起约会的人");
                }
                if (number < 1 || number > 5) {
                    throw new Fail(1, "评分应在1到5之间");
                }
                add.add(new Rating(d.id, me.id, to, number));
            }
        } catch (RuntimeException e) {
            throw new Fail(1, "评价格式不对");
        }
        for (Rating x : add) {
            ratings.remove(rating(x.date, x.from, x.to));
            ratings.add(x);
        }
        return "评价成功";
    }

    private Object ratingsOfMe(Req r) throws Fail {
        User me = r.me();
        DateA d = r.date();
        takingPart(d, me);
        JSONArray a = new JSONArray();
        for (Rating x : ratings) {
            if (x.date == d.id && x.to == me.id) {
                a.add(o("evaluator", brief(users.get(x.from)), "rating_number", x.number));
            }
        }
        return o("rating_status", ratedAll(d, me) ? 1 : 0, "ratings", a);
    }

    private List<Long> takingPart(DateA d, User me) throws Fail {
        List<Long> people = participants(d);
        if (!people.contains(me.id)) {
            throw new Fail(4, "你没有参加这个约会");
        }
        return people;
    }

    private boolean ratedAll(DateA d, User me) {
        return others(participants(d), me.id).stream().allMatch(id -> rating(d.id, me.id, id) != null);
    }

    // ---- system messages: a request answered, a date cancelled, and after a date the others to rate

    private Object systemMessages(Req r) throws Fail {
        User me = r.me();
        for (DateA d : dates.values()) {
            List<Long> people = participants(d);
            if (!d.deleted && expired(d) && people.size() > 1 && people.contains(me.id)
                    && msgs.stream().noneMatch(m -> m.user == me.id && m.date == d.id && m.type.equals("0"))) {
                message(me.id, "0", d, "约会结束了，去评价一起约会的人吧", others(people, me.id), d.expireTime);
            }
        }
        List<Msg> l = new ArrayList<>();
        for (Msg m : msgs) {
            if (m.user == me.id) {
                l.add(m);
            }
        }
        // from old to new, as the app's list runs (older pages come from its cache, above)
        l.sort(Comparator.comparingLong((Msg m) -> m.pushTime).thenComparingLong(m -> m.id));
        JSONArray a = new JSONArray();
        for (Msg m : l) {
            DateA d = dates.get(m.date);
            a.add(o("type", m.type, "activity_id", d.id, "title", d.title, "place", d.mapPlace, "push_time", m.pushTime,
                    "time", d.time, "isComment", m.type.equals("0") && ratedAll(d, me), "message_id", m.id,
                    "users", icons(m.users), "content", m.content));
        }
        return a;
    }

    private void message(long user, String type, DateA d, String content, List<Long> people, long time) {
        Msg m = new Msg();
        m.id = ++seq;
        m.user = user;
        m.type = type;
        m.date = d.id;
        m.content = content;
        m.users = people;
        m.pushTime = time;
        msgs.add(m);
    }

    // ---- ads, version, feedback

    private Object ad(Req r, long id, String key) {
        String url = fileUrl(r.base, key);
        return o("id", id, "image", url, "url", url, "content", url, "title", "uLink");
    }

    // a newer version only when one is set; its package is the file kept as ulink-VERSION.apk
    private Object checkVersion(Req r) {
        String running = r.s("version");
        if (version == null || running != null && compareVersions(version, running) <= 0) {
            return "已是最新版本";
        }
        String key = "ulink-" + version + ".apk";
        Path apk = files.get(key);
        return o("version", version, "feature", "uLink " + version,
                "size", apk == null ? "" : String.format("%.1fM", apk.toFile().length() / 1048576.0),
                "url", fileUrl(r.base, key));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private Object feedback(Req r) throws Fail {
        User me = r.me();
        String content = r.s("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Fail(1, "反馈内容不能为空");
        }
        System.out.println("ulinkserver: feedback from " + me.id + ": " + content);
        return "感谢你的反馈";
    }

    // ---- state helpers

    private User user(String id) throws Fail {
        User u = null;
        try {
            u = users.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            // not a user id
        }
        if (u == null) {
            throw new Fail(3, "用户不存在");
        }
        return u;
    }

    private boolean visible(User me, User u) {
        return u != me && !u.firstUse && !blocked(me, u);
    }

    private boolean blocked(User a, User b) {
        return rec(blacks, a.id, b.id) != null || rec(blacks, b.id, a.id) != null;
    }

    private static Rec rec(List<Rec> records, long from, long to) {
        return records.stream().filter(x -> x.from == from && x.to == to).findFirst().orElse(null);
    }

    private long fans(User u) {
        return likes.stream().filter(l -> l.to == u.id).count();
    }

    private Invite invite(long date, long user) {
        return invites.stream().filter(v -> v.date == date && v.user == user).findFirst().orElse(null);
    }

    private boolean attends(DateA d, long user) {
        Invite v = invite(d.id, user);
        return v != null && v.state != 2;
    }

    private List<Long> participants(DateA d) {
        List<Long> l = new ArrayList<>(List.of(d.publisher));
        invites.stream().filter(v -> v.date == d.id && v.state == 1).forEach(v -> l.add(v.user));
        return l;
    }

    private static List<Long> others(List<Long> people, long me) {
        List<Long> l = new ArrayList<>(people);
        l.remove(me);
        return l;
    }

    private Rating rating(long date, long from, long to) {
        return ratings.stream().filter(x -> x.date == date && x.from == from && x.to == to).findFirst().orElse(null);
    }

    private static boolean expired(DateA d) {
        return d.expireTime <= now();
    }

    private JSONArray icons(List<Long> people) {
        JSONArray a = new JSONArray();
        people.forEach(id -> a.add(o("icon", url(users.get(id).icon), "user_id", String.valueOf(id))));
        return a;
    }

    private static JSONObject brief(User u) {
        return o("user_id", id(u), "nick_name", u.nick, "icon", url(u.icon), "gender", u.gender, "school", u.school,
                "major", u.major);
    }

    private static JSONObject img(Img i) {
        return i == null ? null : o("id", i.id(), "thumbnail", i.url(), "origin", i.url());
    }

    private static String url(Img i) {
        return i == null ? null : i.url();
    }

    private static String id(User u) {
        return String.valueOf(u.id);
    }

    private static double distance(User a, User b) {
        double p = Math.toRadians(b.lat - a.lat), q = Math.toRadians(b.lon - a.lon);
        double h = Math.pow(Math.sin(p / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(q / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static long number(String value, String key) throws Fail {
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new Fail(1, "参数 " + key + " 不是数字");
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // a JSON object of the given name/value pairs, nulls left out
    static JSONObject o(Object... pairs) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                j.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return j;
    }

    // ---- HTTP

    private class Req {
        final String base;
        final Map<String, String> f = new HashMap<>();
        final List<String> files = new ArrayList<>();
        User me;

        Req(String base) {
            this.base = base;
        }

        String s(String key) {
            String v = f.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) throws Fail {
            if (s(key) == null) {
                throw new Fail(1, "缺少参数 " + key);
            }
            return s(key);
        }

        long num(String key, long empty) throws Fail {
            return s(key) == null ? empty : number(s(key), key);
        }

        double dbl(String key) throws Fail {
            try {
                return Double.parseDouble(need(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数 " + key + " 不是数字");
            }
        }

        boolean bool(String key) throws Fail {
            return need(key).equals("true") || need(key).equals("1");
        }

        User me() throws Fail {
            if (me == null && (me = byToken.get(f.get("user_token"))) == null) {
                throw new Fail(2, "请先登录");
            }
            return me;
        }

        DateA date() throws Fail {
            DateA d = dates.get(num("activity_id", 0));
            if (d == null || d.deleted) {
                throw new Fail(3, "约会不存在或已被删除");
            }
            return d;
        }

        // keys or URLs of uploaded files: comma-separated or a JSON array, then the request's files
        List<String> urls(String key) {
            List<String> l = new ArrayList<>();
            String v = s(key);
            if (v != null) {
                for (String x : v.startsWith("[") ? JSON.parseArray(v, String.class) : Arrays.asList(v.split(","))) {
                    x = x.trim();
                    if (!x.isEmpty()) {
                        l.add(x.startsWith("http://") || x.startsWith("https://") ? x : fileUrl(base, x));
                    }
                }
            }
            l.addAll(files);
            return l;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/file/") && files.containsKey(URLDecoder.decode(path.substring(6), UTF_8))) {
                String key = URLDecoder.decode(path.substring(6), UTF_8);
                String type = URLConnection.guessContentTypeFromName(key);
                send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(files.get(key)));
            } else if (path.startsWith("/ULink/app/") && apis.containsKey(path.substring(11))) {
                api(ex, apis.get(path.substring(11)), base, body);
            } else if (ex.getRequestMethod().equals("POST") && path.matches("/|/mkblk/.*|/bput/.*|/mkfile/.*")) {
                qiniu(ex, path, base, body);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    // always HTTP 200; "list" for a list, "objs" for an object, only the message for a text
    private void api(HttpExchange ex, Api api, String base, byte[] body) throws IOException {
        Req r = new Req(base);
        form(ex.getRequestURI().getRawQuery(), r.f);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            for (Part p : multipart(type, body)) {
                if (p.filename() == null) {
                    r.f.put(p.name(), new String(p.data(), UTF_8));
                } else {
                    r.files.add(fileUrl(base, store("upload/" + (seq + 1) + "/" + p.filename(), p.data()).getString("key")));
                }
            }
        } else {
            form(new String(body, UTF_8), r.f);
        }
        JSONObject answer = new JSONObject(true);
        try {
            Object result = api.call(r);
            answer.put("status_code", 0);
            answer.put("message", result instanceof String ? result : "成功");
            if (result instanceof JSONArray) {
                answer.put("list", result);
            } else if (result instanceof JSONObject) {
                answer.put("objs", result);
            }
        } catch (Fail f) {
            answer.put("status_code", f.code);
            answer.put("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("status_code", 1);
            answer.put("message", "参数不对");
        }
        json(ex, 200, answer);
    }

    // Qiniu's upload host: the form upload (token, key, file) and the resumable one, whose blocks
    // are made by mkblk, grown by bput and joined by mkfile
    private void qiniu(HttpExchange ex, String path, String base, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        List<Part> parts = path.equals("/") && type != null ? multipart(type, body) : List.of();
        String token = ex.getRequestHeaders().getFirst("Authorization");
        token = token != null ? token.replaceFirst("^UpToken ", "") : null;
        String key = null;
        byte[] file = null;
        for (Part p : parts) {
            if (p.name().equals("token")) {
                token = new String(p.data(), UTF_8);
            } else if (p.name().equals("key")) {
                key = new String(p.data(), UTF_8);
            } else if (p.name().equals("file")) {
                file = p.data();
            }
        }
        // Only checks that the token is one this server issued. Qiniu also checks the token's
        // signature and its deadline, so an expired token still passes here.
        if (token == null || !byUpload.containsKey(token)) {
            json(ex, 401, o("error", "bad token"));
            return;
        }
        String[] p = path.substring(1).split("/");
        JSONObject answer;
        if (path.equals("/")) {
            if (file == null) {
                json(ex, 400, o("error", "file is missing"));
                return;
            }
            answer = store(key, file);
        } else if (p[0].equals("mkfile")) {
            // Only the key is read from the path. The file size that Qiniu expects right after
            // mkfile is ignored, and so are any mimeType or user-variable pairs.
            for (int i = 2; i + 1 < p.length; i += 2) {
                if (p[i].equals("key")) {
                    key = new String(Base64.getUrlDecoder().decode(p[i + 1]), UTF_8);
                }
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (String ctx : new String(body, UTF_8).split(",")) {
                if (!blocks.containsKey(ctx)) {
                    json(ex, 400, o("error", "unknown ctx"));
                    return;
                }
                blocks.remove(ctx).writeTo(all);
            }
            answer = store(key, all.toByteArray());
        } else {
            // The block size after mkblk and the offset after the ctx in bput are ignored, and
            // each chunk is simply appended. Qiniu checks that offset and hands back a new ctx for
            // every chunk, where this one keeps the first.
            String ctx = p[0].equals("mkblk") ? "ctx" + ++seq : p[1];
            if (!p[0].equals("mkblk") && !blocks.containsKey(ctx)) {
                json(ex, 400, o("error", "unknown ctx"));
                return;
            }
            ByteArrayOutputStream block = blocks.computeIfAbsent(ctx, c -> new ByteArrayOutputStream());
            block.write(body);
            CRC32 crc = new CRC32();
            crc.update(body);
            // The checksum is left empty, where Qiniu sends a checksum of the block.
            answer = o("ctx", ctx, "checksum", "", "crc32", crc.getValue(), "offset", block.size(),
                    "host", base.substring(0, base.length() - 1), "expired_at", now() / 1000 + 86400);
        }
        ex.getResponseHeaders().set("X-Reqid", "ulink" + seq);
        json(ex, 200, answer);
    }

    // keeps a file under its key (its hash when none is given), as Qiniu answers
    private JSONObject store(String key, byte[] data) throws IOException {
        String hash;
        try {
            // The hash is the hex SHA-1 of the data, not Qiniu's etag, which is URL-safe Base64.
            // An upload with no key is therefore stored under this hex form.
            hash = String.format("%040x", new java.math.BigInteger(1, MessageDigest.getInstance("SHA-1").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        key = key == null || key.isEmpty() ? hash : key;
        Path f = dir.resolve("f" + ++seq);
        Files.write(f, data);
        // An existing key is overwritten silently. Qiniu refuses a different file under an
        // existing key unless the token's scope names that key.
        files.put(key, f);
        return o("key", key, "hash", hash);
    }

    private void placeholder(String key, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        Path f = dir.resolve(key);
        ImageIO.write(image, "png", f.toFile());
        files.put(key, f);
    }

    static String fileUrl(String base, String key) {
        return base + "file/" + URLEncoder.encode(key, UTF_8);
    }

    private static void form(String text, Map<String, String> f) {
        if (text != null) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    f.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
                }
            }
        }
    }

    private static List<Part> multipart(String type, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!m.find()) {
            return parts;
        }
        // with a CRLF put in front, every delimiter reads "\r\n--boundary"
        byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(ISO_8859_1);
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        int at = find(b, delimiter, 0);
        while (at >= 0 && at + delimiter.length < b.length && b[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int head = find(b, "\r\n\r\n".getBytes(ISO_8859_1), start);
            int next = head < 0 ? -1 : find(b, delimiter, head + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(b, start, head - start, UTF_8);
            parts.add(new Part(attribute(headers, "name"), attribute(headers, "filename"),
                    Arrays.copyOfRange(b, head + 4, next)));
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int find(byte[] b, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (b[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void json(HttpExchange ex, int status, Object answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8",
                JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
