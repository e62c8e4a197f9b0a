#!/usr/bin/env python3
# Stand-in for the app's HTTP backend (not available): serves the endpoints the app's Retrofit
# interfaces call, on 127.0.0.1, from data seeded out of seed.json. Standard library only.
#   python3 stubs/server/server.py --port 8080 [--data DIR] [--seed FILE]
# Newer part (unnamed/*Api.kt): JSON bodies, answers {"code": "200", "message": ..., "data": ...},
#   token in "Authorization: Bearer <accessToken>"; a missing/unknown token answers code "4012",
#   a token replaced by a later sign-in answers "4011" (both handled in AppApplication).
# Older part (RxService, RxUnivService, AiHttp): "<page>.html?<action>" form posts, flat answers
#   {"state": "1"|"0"|"-9", "mess": ...}; lists carry the items both as "list" and "data".
import argparse, hashlib, json, mimetypes, os, random, re, shutil, sys, tempfile, threading, time, uuid
from email.parser import BytesParser
from email.policy import HTTP
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

OK = "200"
OBS_BUCKET = "kuaijisishu"  # the bucket the app uploads to (FileUploadModel)
DAY = 86400000
S = None  # the Store


class ApiErr(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code, self.msg = code, msg


def now():
    return int(time.time() * 1000)


def fmt(ms, f="%Y-%m-%d %H:%M"):
    return time.strftime(f, time.localtime(ms / 1000)) if ms else None


def md5(s):
    return hashlib.md5((s or "").encode()).hexdigest()


def fail(msg, code="0"):
    raise ApiErr(code, msg)


def need(v, msg):
    if v in (None, "", [], {}):
        raise ApiErr("400", msg)
    return v


# ---------------------------------------------------------------- store

class Store:
    def __init__(self, seed, data_dir):
        self.dir, self.lock = data_dir, threading.RLock()
        self.file, self.up = os.path.join(data_dir, "store.json"), os.path.join(data_dir, "uploads")
        os.makedirs(self.up, exist_ok=True)
        if os.path.exists(self.file):
            with open(self.file, encoding="utf-8") as f:
                self.d = json.load(f)
        else:
            with open(seed, encoding="utf-8") as f:
                self.d = self.from_seed(json.load(f))
            self.save()

    @staticmethod
    def from_seed(d):
        # Relative days in the seed become absolute times on the first start.
        midnight = int(time.mktime(time.localtime()[:3] + (0, 0, 0, 0, 0, -1))) * 1000
        for c in d["courses"]:
            c["begin"], c["end"] = midnight + c.pop("beginDays") * DAY, midnight + c.pop("endDays") * DAY
        for l in d["lessons"]:
            h, m = map(int, l.pop("time").split(":"))
            l["start"] = midnight + l.pop("day") * DAY + (h * 60 + m) * 60000
            l["end"] = l["start"] + l.pop("minutes") * 60000
        for m in d["messages"]:
            m["sendTime"] = now() - m.pop("minutesAgo") * 60000
            m.setdefault("read", False)
        for t in d["themes"]:
            t["ctime"] = now() - t.pop("minutesAgo") * 60000
            t.setdefault("zans", []), t.setdefault("watchNum", 0), t.setdefault("photos", [])
            for c in t.setdefault("comments", []):
                c["ctime"] = now() - c.pop("minutesAgo", 0) * 60000
                c.setdefault("zanNum", 0), c.setdefault("state", "1"), c.setdefault("adopt", "0")
        for v in d.setdefault("interviews", []):
            v["uploadTime"] = v["uploadSuccessTime"] = now() - v.pop("minutesAgo", 0) * 60000
            for m in v.setdefault("remarks", []):
                m["time"] = now() - m.pop("minutesAgo", 0) * 60000
        for x in d.get("studyReports", []):
            x["from"], x["to"] = midnight + x.pop("fromDays") * DAY, midnight + (x.pop("toDays") + 1) * DAY - 1
        for u in d["users"]:
            u.setdefault("hidden", []), u.setdefault("reserved", []), u.setdefault("interests", [])
        for k in ("tokens", "sms", "submissions", "progress", "appraisals", "reports", "feedback",
                  "signs", "errorSet", "uploads", "chat", "grants", "trials"):
            d.setdefault(k, {} if k == "tokens" else [])
        d.setdefault("seq", 1000)
        return d

    def save(self):
        tmp = self.file + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(self.d, f, ensure_ascii=False)
        os.replace(tmp, self.file)

    def nid(self, prefix):
        self.d["seq"] += 1
        return "%s%d" % (prefix, self.d["seq"])

    def one(self, kind, id_, key="id"):
        return next((x for x in self.d[kind] if str(x.get(key)) == str(id_)), None)

    def get(self, kind, id_, what):
        x = self.one(kind, id_)
        if x is None:
            raise ApiErr("404", what + "不存在")
        return x


def org(code):
    return S.one("orgs", code, "code") if code else None


def course_of_lesson(u, l):
    return next((c for c in my_courses(u) if l["classesId"] in c["classes"]), None)


def my_courses(u):
    # Enrolled courses of the user's current organisation.
    return [c for c in S.d["courses"] if c["id"] in u.get("courses", []) and c["org"] == u.get("org")]


def lessons_of(classes_id):
    return sorted((l for l in S.d["lessons"] if l["classesId"] == classes_id), key=lambda l: l["start"])


def my_lessons(u):
    ids = {cid for c in my_courses(u) for cid in c["classes"]}
    return sorted((l for l in S.d["lessons"] if l["classesId"] in ids), key=lambda l: l["start"])


def my_schedule(r):
    # The lesson named by scheduleId, among the signed-in user's own.
    return next((l for l in my_lessons(r.user) if l["id"] == r.p("scheduleId")), None) or fail("课次不存在")


def live_status(l):
    return "0" if now() < l["start"] else "1" if now() <= l["end"] else "2"


def watched(u, lesson_id):
    return next((p for p in S.d["progress"] if p["userId"] == u["id"] and p["scheduleId"] == lesson_id), None)


def watch_record(u, l):
    # The user's record of a lesson watched, made on the first report.
    p = watched(u, l["id"])
    if p is None:
        p = {"userId": u["id"], "scheduleId": l["id"], "watchDuration": 0, "videoPlayedTime": 0}
        S.d["progress"].append(p)
    return p


def submission(u, hw_id):
    subs = [s for s in S.d["submissions"] if s["userId"] == u["id"] and s["examId"] == hw_id]
    return subs[-1] if subs else None


def user_by_phone(phone):
    return next((u for u in S.d["users"] if phone and u.get("phone") == phone and not u.get("cancelled")), None)


def user_by_login(name):
    return next((u for u in S.d["users"] if name and name in (u.get("phone"), u.get("account"))
                 and not u.get("cancelled")), None)


def check_password(u, given):
    pw = u.get("password") or ""
    return bool(given) and (given == pw or given.lower() == md5(pw) or md5(given) == pw)


def issue_token(u, part):
    # One live session per user and part: the older token of that part is marked replaced.
    for t in S.d["tokens"].values():
        if t["userId"] == u["id"] and t["part"] == part:
            t["replaced"] = True
    tok = uuid.uuid4().hex
    S.d["tokens"][tok] = {"userId": u["id"], "part": part, "time": now()}
    return tok


def session(tok, part_code):
    kicked, invalid = part_code
    t = S.d["tokens"].get(tok) if tok else None
    if not t:
        raise ApiErr(invalid, "登录已失效，请重新登录")
    if t.get("replaced"):
        raise ApiErr(kicked, "您的账号已在其他设备登录")
    u = S.one("users", t["userId"])
    if not u or u.get("cancelled"):
        raise ApiErr(invalid, "账号不存在或已注销")
    return u


def sms_issue(phone, purpose):
    need(re.fullmatch(r"1\d{10}", phone or ""), "请输入正确的手机号")
    code = "%06d" % random.randint(0, 999999)
    S.d["sms"].append({"phone": phone, "purpose": purpose, "code": code, "exp": now() + 300000, "used": False})
    print("[sms] to %s (%s): %s" % (phone, purpose, code), flush=True)
    return code


def sms_check(phone, purpose, code, consume=True):
    for s in reversed(S.d["sms"]):
        if s["phone"] == phone and s["purpose"] == purpose and not s["used"] and s["exp"] > now() \
                and code and s["code"] == code:
            s["used"] = s["used"] or consume
            s["checked"] = True  # a checked code lets the next step (older registration) go on without it
            return
    raise ApiErr("400", "验证码错误或已过期")


def page(items, current, size):
    current, size = max(int(current or 1), 1), max(int(size or 10), 1)
    return {"current": current, "pages": (len(items) + size - 1) // size, "size": size,
            "total": len(items), "records": items[(current - 1) * size:current * size]}


def new_user(phone=None, org_code=None, **kw):
    u = {"id": S.nid("u"), "phone": phone, "account": phone, "password": kw.pop("password", None),
         "name": kw.pop("name", None) or (phone[-4:] if phone else "学员"), "orgs": [org_code] if org_code else [],
         "org": org_code, "courses": [], "hidden": [], "reserved": [], "interests": [], "isTrial": "Y",
         "created": now()}
    u.update(kw)
    S.d["users"].append(u)
    return u


def save_upload(r, data, filename, ctype=None):
    ext = os.path.splitext(filename or "")[1][:10] or mimetypes.guess_extension(ctype or "") or ".bin"
    key = "%s_%s%s" % (fmt(now(), "%Y%m%d"), uuid.uuid4().hex[:12], ext)
    with open(os.path.join(S.up, key), "wb") as f:
        f.write(data)
    S.d["uploads"].append({"key": key, "name": filename, "size": len(data), "time": now()})
    return key, r.abs("/files/" + key)


def plain_png(w, h, rgb):
    # A one-colour PNG (the page images of the seeded paged resources).
    import struct, zlib
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def grade(hw, answers):
    # Answers are graded against the stored keys; letters compare without order or separators.
    norm = lambda s: "".join(sorted(re.sub(r"[^A-Za-z]", "", s or "").upper()))
    keys = {q["id"]: q for q in hw["questions"]}
    out = []
    for a in answers or []:
        q = keys.get(str(a.get("id") or a.get("queId") or a.get("questionId")))
        if q is None:
            continue
        given = a.get("userAnswer") if a.get("userAnswer") is not None else a.get("answer")
        out.append({"id": q["id"], "type": q["type"], "userAnswer": given or "",
                    "isRight": "Y" if given and norm(given) == norm(q["answer"]) else "N"})
    right = sum(1 for a in out if a["isRight"] == "Y")
    return out, right, round(right * 100.0 / len(hw["questions"]), 1) if hw["questions"] else 0.0


def record_errors(u, hw, graded, classes_id):
    # Wrong answers go to the user's error set while the switch is on.
    if u.get("errorSwitch", "1") != "1":
        return
    for a in graded:
        e = next((e for e in S.d["errorSet"] if e["userId"] == u["id"] and e["questionId"] == a["id"]), None)
        if e is None and a["isRight"] == "N":
            S.d["errorSet"].append({"collectId": S.nid("err"), "userId": u["id"], "questionId": a["id"],
                                    "examId": hw["id"], "classesId": classes_id, "errorNum": 1,
                                    "totalNum": 1, "createTimeStamp": now()})
        elif e is not None:
            e["totalNum"] += 1
            e["errorNum"] += a["isRight"] == "N"


# ---------------------------------------------------------------- request and routing

class R:
    def __init__(self, h, body):
        u = urlsplit(h.path)
        self.method, self.path, self.raw_query = h.command, re.sub(r"/+", "/", unquote(u.path).replace(" ", "")), u.query
        self.q = parse_qs(u.query, keep_blank_values=True)
        self.headers, self.base = h.headers, "http://" + (h.headers.get("Host") or "127.0.0.1")
        self.json, self.form, self.files = None, {}, []
        ctype = h.headers.get("Content-Type") or ""
        if "multipart/" in ctype and "boundary=" not in ctype and body.startswith(b"--"):
            ctype += "; boundary=" + body.split(b"\r\n", 1)[0][2:].decode()
        if "multipart/" in ctype:
            msg = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            for part in msg.iter_parts():
                name, fn = part.get_param("name", header="content-disposition"), part.get_filename()
                data = part.get_payload(decode=True) or b""
                if fn is not None or part.get_content_type() not in ("text/plain",):
                    self.files.append({"name": name, "filename": fn or name, "type": part.get_content_type(), "data": data})
                else:
                    self.form[name] = data.decode("utf-8", "replace")
        elif "x-www-form-urlencoded" in ctype:
            self.form = {k: v[0] for k, v in parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True).items()}
        elif body.strip():
            try:
                self.json = json.loads(body.decode("utf-8"))
            except ValueError:
                self.json = None
        self.user = self.token = None

    def p(self, *names, default=None):
        for n in names:
            for src in (self.json if isinstance(self.json, dict) else {}, self.form):
                if src.get(n) not in (None, ""):
                    return src[n]
            if self.q.get(n) and self.q[n][0] != "":
                return self.q[n][0]
        return default

    def ql(self, name):
        return [x for v in self.q.get(name, []) for x in v.split(",") if x]

    def abs(self, url):
        return self.base + url if url and url.startswith("/") else url


NEW, OLD, WEB = {}, {}, {}


def api(method, path, auth=True, raw=False):
    # raw: the interface reads the entity itself (@Url calls), not the BaseResponse envelope.
    def deco(f):
        NEW[(method, path)] = (f, auth, raw)
        return f
    return deco


def old(*pages, action=None, auth=True):
    def deco(f):
        for pg in pages:
            OLD[(pg, action or f.__name__)] = (f, auth)
        return f
    return deco


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, f, *a):
        sys.stderr.write("%s %s\n" % (time.strftime("%H:%M:%S"), f % a))

    def do_GET(self):
        self.handle_any()

    do_POST = do_PUT = do_DELETE = do_GET

    def do_HEAD(self):
        # A player checks that a video address answers before it plays it (vendor /media/ files).
        if urlsplit(self.path).path.startswith("/media/"):
            self.send_response(200)
            self.send_header("Content-Type", "video/mp4")
            self.send_header("Content-Length", str(MEDIA_SIZE))
            self.end_headers()
        else:
            self.send_response(404)
            self.send_header("Content-Length", "0")
            self.end_headers()

    def handle_any(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or ""):
            body = b""
            while True:
                n = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                body += self.rfile.read(n + 2)[:n] if n else b""
                if not n:
                    self.rfile.readline()
                    break
        else:
            body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        r = R(self, body)
        with S.lock:
            if r.path.startswith("/files/") or r.path.startswith("/res/"):
                return self.serve_file(r, body)
            if r.path.startswith("/" + OBS_BUCKET + "/"):
                return self.obs(r, body)
            if r.path.startswith("/data/") and (r.headers.get("x-oss-security-token") or os.path.isfile(os.path.join(S.up, os.path.basename(r.path)))):
                return self.obs(r, body)  # the older part's objects: the Aliyun SDK's PUT //<key> (see getPolicy), read back at /<key>
            if r.path.startswith("/media/"):
                return self.send(200, media_bytes(r.path[7:]), "video/mp4")
            if r.path == "/data/app/img/licenseCodeTip.png":  # the register screen's tip picture: a plain placeholder
                return self.send(200, plain_png(300, 200, (236, 236, 236)), "image/png")
            if r.path.endswith("/appweb.html") and r.raw_query.split("&")[0] == "agreement":  # 协议与声明
                return self.send(200, ("<html><head><meta charset=\"utf-8\"></head><body>%s</body></html>" % "".join(
                    "<p>%s</p>" % escape(t) for t in S.d["appConfig"].get("agreement", []))).encode(), "text/html; charset=utf-8")
            if r.path.endswith("/studentWebApi.html"):
                return self.web_page(r)
            status, out = 200, None
            try:
                out = self.dispatch(r)
            except ApiErr as e:
                out = e.out
            except Exception as e:  # a handler bug must not kill the server
                import traceback
                traceback.print_exc()
                status, out = 500, {"code": "500", "message": str(e), "state": "0", "mess": str(e)}
            if out is None:
                status, out = 404, {"code": "404", "message": "no such endpoint: " + r.path}
            S.save()
        self.send(status, json.dumps(out, ensure_ascii=False).encode(), "application/json; charset=utf-8")

    def dispatch(self, r):
        pm = re.search(r"(?:^|/)(?:studentApi/)?(\w+)\.html$", r.path)
        if pm:
            return self.dispatch_old(r, pm.group(1))
        if "/hw/" in r.path:
            try:
                return hw_file(r)
            except ApiErr:
                return None
        bj = re.match(r"^/(vod|playback|live)/(\d+)(?:/(\w+))?$", r.path)
        if bj:
            return bjy_service(r, *bj.groups())
        hit = NEW.get((r.method, r.path)) or next(
            (v for (m, p), v in NEW.items() if m == r.method and r.path.endswith(p)), None)
        if hit is None and r.method in ("POST", "PUT") and r.files:
            hit = (upload_any, True, True)
        if hit is None:
            return None
        f, auth, raw = hit
        try:
            if auth:
                a = r.headers.get("Authorization") or ""
                r.token = a[7:].strip() if a.lower().startswith("bearer ") else a.strip()
                if not r.token and r.files:  # older-part uploads carry their token as a form field
                    r.token = r.p("token") or r.headers.get("token")
                r.user = session(r.token, ("4011", "4012"))
            out = f(r)
            return out if raw else {"code": OK, "message": "success", "data": out}
        except ApiErr as e:
            e.out = {"code": e.code, "message": e.msg, "data": None}
            if r.files:  # an upload may come from either part
                e.out.update(state="-9" if e.code in ("4011", "4012") else "0", mess=e.msg)
            raise

    def dispatch_old(self, r, pg):
        action = next((kv for kv in r.raw_query.split("&") if kv and "=" not in kv), "")
        hit = OLD.get((pg, action)) or ((upload_face, True) if r.files else None)  # @Url uploads name their own action
        if hit is None:
            return None
        f, auth = hit
        try:
            if auth:
                r.token = r.p("token") or r.headers.get("token") or (r.headers.get("Authorization") or "").replace("Bearer ", "")
                r.user = session(r.token, ("-9", "-9"))
            out = f(r)
            out.setdefault("state", "1"), out.setdefault("mess", "")
            return out
        except ApiErr as e:
            e.out = {"state": e.code if e.code == "-9" else "0", "mess": e.msg}
            raise

    def web_page(self, r):
        # studentWebApi.html?<page>&stuId=..&token=..: the older part's web pages, HTML made from the store for the
        # user signed in with that token.
        f = WEB.get(next((kv for kv in r.raw_query.split("&") if kv and "=" not in kv), ""))
        if f is None:
            return self.send(404, b"not found", "text/plain")
        try:
            r.user = session(r.p("token"), ("-9", "-9"))
            body = f(r)
        except ApiErr as e:
            body = "<p>%s</p>" % escape(e.msg)
        self.send(200, ("<html><head><meta charset=\"utf-8\"></head><body>%s</body></html>" % body).encode(), "text/html; charset=utf-8")

    def serve_file(self, r, body):
        if r.path.startswith("/res/") and re.search(r"/page\d+\.png$", r.path):  # a page of a paged resource: a plain grey page
            return self.send(200, plain_png(120, 160, (236, 236, 236)), "image/png") if S.one("resources", r.path[5:].split("/")[0]) \
                else self.send(404, b"not found", "text/plain")
        if r.path.startswith("/res/"):
            res = S.one("resources", r.path[5:].split(".")[0])
            if res is None:
                return self.send(404, b"not found", "text/plain")
            return self.send(200, res.get("text", "").encode(), "text/plain; charset=utf-8")
        key = os.path.basename(r.path[7:])
        if key == "area.json":
            return self.send(200, json.dumps(S.d["areas"], ensure_ascii=False).encode(), "application/json")
        if key in BASE_INFO_FILES:  # the older main screen's titles and icons (loadBaseInfo)
            body = S.d["appConfig"].get(key[:-5]) or BASE_INFO_FILES[key]
            return self.send(200, json.dumps(body, ensure_ascii=False).encode(), "application/json")
        fp = os.path.join(S.up, key)
        if r.method == "PUT":  # plain object upload: PUT /files/<key>, signed in
            try:
                session((r.headers.get("Authorization") or "")[7:].strip(), ("4011", "4012"))
            except ApiErr as e:
                return self.send(401, json.dumps({"code": e.code, "message": e.msg, "error": e.msg}).encode(), "application/json")
            with open(fp, "wb") as f:
                f.write(body)
            S.d["uploads"].append({"key": key, "name": key, "size": len(body), "time": now()})
            S.save()
            return self.send(200, json.dumps({"objectKey": key, "objectUrl": r.abs("/files/" + key)}).encode(), "application/json")
        if not os.path.isfile(fp):
            return self.send(404, b"not found", "text/plain")
        with open(fp, "rb") as f:
            self.send(200, f.read(), mimetypes.guess_type(key)[0] or "application/octet-stream")

    def obs(self, r, body):
        # Object storage (what the Huawei OBS SDK sends, path style, to the host setting, and the Aliyun one): plain PUT of an
        # object, or a multipart upload (initiate, parts, complete, abort). Objects land in the uploads
        # folder under the key's file name, so /files/<name> serves them; the temporary key must be valid.
        fp = os.path.join(S.up, os.path.basename(r.path))
        if r.method == "GET" and os.path.isfile(fp):  # the bucket is public-read: an object is read without a key
            with open(fp, "rb") as f:
                return self.send(200, f.read(), mimetypes.guess_type(fp)[0] or "application/octet-stream")
        k = (r.headers.get("x-amz-security-token") or r.headers.get("x-obs-security-token") or r.headers.get("x-oss-security-token") or "").strip()
        if not (S.d.get("obsKeys", {}).get(k, {}).get("exp", 0) > now()):
            return self.send(403, b"<Error><Code>InvalidAccessKeyId</Code></Error>", "application/xml")
        name, q, parts = os.path.basename(r.path), r.q, os.path.join(S.up, ".parts")
        xml = lambda tag, **kv: ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><%s>%s</%s>" % (
            tag, "".join("<%s>%s</%s>" % (a, b, a) for a, b in kv.items()), tag)).encode()
        etag = lambda b: '"%s"' % hashlib.md5(b).hexdigest()
        if r.method == "POST" and "uploads" in q:
            uid = uuid.uuid4().hex
            os.makedirs(os.path.join(parts, uid))
            return self.send(200, xml("InitiateMultipartUploadResult", Bucket=OBS_BUCKET, Key=r.path[len(OBS_BUCKET) + 2:],
                                      UploadId=uid), "application/xml")
        uid = os.path.basename((q.get("uploadId") or [""])[0])
        if uid and not os.path.isdir(os.path.join(parts, uid)):
            return self.send(404, b"<Error><Code>NoSuchUpload</Code></Error>", "application/xml")
        if r.method == "PUT" and uid:
            with open(os.path.join(parts, uid, "%05d" % int(q["partNumber"][0])), "wb") as f:
                f.write(body)
            self.send_response(200), self.send_header("ETag", etag(body)), self.send_header("Content-Length", "0")
            return self.end_headers()
        if r.method == "DELETE" and uid:
            shutil.rmtree(os.path.join(parts, uid))
            return self.send(204, b"", "application/xml")
        if r.method == "POST" and uid:
            nums = [int(n) for n in re.findall(r"<PartNumber>(\d+)</PartNumber>", body.decode("utf-8", "replace"))]
            with open(os.path.join(S.up, name), "wb") as f:
                for n in nums:
                    with open(os.path.join(parts, uid, "%05d" % n), "rb") as pf:
                        f.write(pf.read())
            shutil.rmtree(os.path.join(parts, uid))
        elif r.method == "PUT":
            with open(os.path.join(S.up, name), "wb") as f:
                f.write(body)
        else:
            return self.serve_file(r, body) if r.method == "GET" else self.send(405, b"", "application/xml")
        S.d["uploads"].append({"key": name, "name": name, "size": os.path.getsize(os.path.join(S.up, name)), "time": now()})
        S.save()
        if r.method == "PUT":
            self.send_response(200), self.send_header("ETag", etag(body)), self.send_header("Content-Length", "0")
            return self.end_headers()
        return self.send(200, xml("CompleteMultipartUploadResult", Location=r.abs(r.path), Bucket=OBS_BUCKET,
                                  Key=r.path[len(OBS_BUCKET) + 2:], ETag=etag(name.encode())), "application/xml")

    def send(self, status, data, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


@api("POST", "/upload", raw=True)
def upload_any(r):
    # Multipart post (POST /upload, or any address with no other meaning: the older @Url upload
    # calls choose their own): every file is stored; the answer fits both envelope styles.
    keys = [save_upload(r, f["data"], f["filename"], f["type"]) for f in need(r.files, "没有文件")]
    S.d["uploads"][-1]["userId"] = r.user["id"]
    data = {"objectKey": keys[0][0], "objectUrl": keys[0][1], "url": keys[0][1], "urls": [k[1] for k in keys]}
    return {"code": OK, "message": "success", "data": data, "state": "1", "mess": "", "url": keys[0][1]}


@api("POST", "/polyv/upload", auth=False, raw=True)
def polyv_upload(r):
    # The video host the Polyv uploader stand-in sends to (PolyvUploader): the file is stored as an upload and gets a
    # video id (Polyv's form: pool_n); getVodByVideoId serves it back by that id.
    f = need([f for f in r.files if f["name"] == "Filedata"], "没有文件")[0]
    key, _ = save_upload(r, f["data"], f["filename"], f["type"])
    v = {"id": "%s_%s" % (uuid.uuid4().hex[:16], len(S.d.setdefault("polyvVideos", [])) + 1), "key": key,
         "title": r.p("title"), "desc": r.p("desc"), "cataId": r.p("cataid"), "size": len(f["data"]), "time": now()}
    S.d["polyvVideos"].append(v)
    return {"videoId": v["id"], "size": v["size"]}


def polyv_video(vid):
    return next((v for v in S.d.get("polyvVideos", []) if v["id"] == vid), None) or fail("视频不存在")


@old("studentApi")
def getVodByVideoId(r):
    # A stored video as the player's Video: one definition, the uploaded file served from /files/.
    v = polyv_video(need(r.p("videoId"), "缺少视频"))
    return {"id": v["id"], "title": v["title"], "plVid": v["id"], "selectIndex": 0,
            "list": [{"type": "原画", "url": r.abs("/files/" + v["key"]), "fileSize": v["size"]}]}


# ---------------------------------------------------------------- newer part: views

def user_info(r, u):
    o = org(u.get("org"))
    v = {k: u.get(k) for k in ("id", "name", "nickName", "sex", "birthday", "provinceName", "cityName",
                               "countyName", "college", "major", "openId", "unionId", "headImgKey")}
    v.update(phoneNumber=u.get("phone"), headImgUrl=r.abs(u.get("headImgUrl")), orgCode=u.get("org"),
             orgName=o and o["name"], token={"accessToken": r.token} if r.token else None)
    return v


def lesson_entity(r, u, l):
    p, hws = watched(u, l["id"]), [h for h in S.d["homework"] if h["lessonId"] == l["id"]]
    last = max((x for x in S.d["progress"] if x["userId"] == u["id"]), key=lambda x: x["time"], default=None)
    return {"scheduleId": l["id"], "scheduleName": l["name"], "liveStatus": live_status(l),
            "liveStarTime": l["start"], "liveEndTime": l["end"], "videoDuration": str((l["end"] - l["start"]) // 1000),
            "videoPercent": round(min(p["videoPlayedTime"] / max((l["end"] - l["start"]) / 1000, 1), 1), 2) if p else 0,
            "materialCount": sum(1 for x in S.d["resources"] if x["lessonId"] == l["id"]),
            "operationCount": len(hws), "finishOperationCount": sum(1 for h in hws if submission(u, h["id"])),
            "isEvaluation": any(a["userId"] == u["id"] and a["scheduleId"] == l["id"] for a in S.d["appraisals"]),
            "lastStudy": bool(last and last["scheduleId"] == l["id"]), "studentShowTime": True}


def signed(u, l):
    return any(s["scheduleId"] == l["id"] and s["userId"] == u["id"] for s in S.d["signs"])


def class_entity(u, c, cid):
    cl, ls = S.get("classes", cid, "班级"), lessons_of(cid)
    done = sum(1 for l in ls if watched(u, l["id"]))
    return {"classesId": cid, "classesType": cl.get("type"), "cover": cl.get("cover"), "name": cl["name"],
            "progress": round(done / len(ls), 2) if ls else 0.0, "scheduleNum": len(ls),
            "stuNum": sum(1 for x in S.d["users"] if c["id"] in x.get("courses", [])),
            "type": cl.get("itemType", 0), "isPast": c["end"] < now(), "planClassesId": c["id"], "suitId": c.get("suitId")}


def course_entity(u, c):
    return {"planclassesId": c["id"], "planclassesName": c["name"], "isPast": c["end"] < now(),
            "classesList": [class_entity(u, c, cid) for cid in c["classes"]], "classesNum": len(c["classes"]),
            "activeDate": fmt(c["begin"], "%Y-%m-%d"), "suitId": c.get("suitId"), "suitService": c.get("service")}


def theme_view(r, u, t):
    au = S.one("users", t["userId"]) or {}
    imgs = [{"url": r.abs(p), "thumbUrl": r.abs(p), "width": None, "height": None} for p in t["photos"]]
    return {"id": t["id"], "content": t["content"], "ctime": fmt(t["ctime"]), "userId": t["userId"],
            "userName": au.get("nickName") or au.get("name"), "userIcon": r.abs(au.get("headImgUrl")),
            "zanNum": len(t["zans"]), "isZan": int(u["id"] in t["zans"]), "watchNum": t["watchNum"],
            "commentNum": sum(1 for c in t["comments"] if c["state"] != "0"), "photos": ",".join(r.abs(p) for p in t["photos"]),
            "imgUrlVOList": imgs, "referInfoVO": t.get("refer"), "classesId": t.get("classesId"),
            "planclassesId": t.get("planclassesId"), "teacherReply": next(
                ({"content": c["content"], "teacherName": c["userName"]} for c in t["comments"] if c.get("role") == "2"), None)}


def comment_view(r, t, c):
    au = S.one("users", c["userId"]) or c
    return {"id": c["id"], "themeId": t["id"], "themeTitle": t["content"][:30], "content": c["content"],
            "ctime": fmt(c["ctime"]), "userId": c["userId"], "userName": au.get("nickName") or au.get("name") or c.get("userName"),
            "userIcon": r.abs(au.get("headImgUrl")),
            "role": c.get("role", "1"), "state": c.get("ops", {}).get(r.user["id"], "0"), "adopt": c["adopt"], "zanNum": c["zanNum"],
            "replyContent": c.get("replyContent"), "replyUserName": c.get("replyUserName"),
            "replyDr": c.get("replyUserId"), "relyDr": c.get("replyUserId"), "seq": c.get("seq"), "disNum": 0,
            "pictures": [{"url": r.abs(p)} for p in c.get("photos", [])]}


def my_theme(u, tid, own=False):
    t = S.get("themes", tid, "帖子")
    if t.get("deleted") or (own and t["userId"] != u["id"]):
        raise ApiErr("403" if own else "404", "无权操作该帖子" if own else "帖子不存在")
    return t


def conversations(u):
    out = []
    for cv in S.d["conversations"]:
        ms = sorted((m for m in S.d["messages"] if m["to"] == u["id"] and m["conversation"] == cv["id"]),
                    key=lambda m: m["sendTime"])
        last = ms[-1] if ms else None
        out.append({"conversationId": cv["id"], "conversationType": cv["type"], "conversationTitle": cv["title"],
                    "headImageUrl": cv.get("icon"), "unReadNum": sum(1 for m in ms if not m["read"]),
                    "lastMessageId": last and last["id"], "lastMessageTitle": last and last["title"],
                    "lastMessageContent": last and last["content"], "lastMessageSendTime": last and last["sendTime"]})
    return out


def hw_item(r, u, h):
    l, s = S.one("lessons", h["lessonId"]), submission(u, h["id"])
    return {"id": h["id"], "title": h["title"], "type": h.get("type", "2"), "resType": h.get("resType", "exam"),
            "scheduleId": h["lessonId"], "scheduleName": l and l["name"], "done": bool(s),
            "createTime": fmt(l and l["start"]), "testTime": str(h["testTime"] * 60) if h.get("testTime") else "",  # seconds; stored in minutes
            "urls": r.abs("/hw/detail/%s.json" % h["id"]), "stuAnswerUrl": s and r.abs("/hw/answer/%s.json" % s["id"])}


def hw_detail(h, with_keys=True):
    types = {"1": "单选题", "2": "多选题", "3": "判断题"}
    qs = h["questions"]
    return {"id": h["id"], "name": h["title"], "knowId": h["lessonId"], "knowName": h.get("knowName"),
            "chapterId": h.get("chapterId"), "chapterName": h.get("chapterName"), "quesNum": str(len(qs)),
            "testTime": str(h.get("testTime", "")), "type": h.get("type", "2"), "state": "1", "status": "1",
            "score": "100", "tag": h.get("tag"), "mess": "",
            "quesTypeList": [{"type": t, "typeName": types[t], "seq": str(i + 1), "num": str(sum(1 for q in qs if q["type"] == t)),
                              "preScore": str(round(100.0 / len(qs), 1))} for i, t in enumerate(sorted({q["type"] for q in qs}))],
            "list": [question(h, q, with_keys) for q in qs]}


def question(h, q, with_keys=True):
    return {"id": q["id"], "examId": h["id"], "type": q["type"], "content": q["content"],
            "difficulty": q.get("difficulty", "1"), "imageUrls": q.get("images", []),
            "list": [{"letter": k, "content": v} for k, v in q["options"].items()],
            "answerOption": q["answer"] if with_keys else None, "analysis": q.get("analysis") if with_keys else None}


def find_question(qid):
    for h in S.d["homework"]:
        for q in h["questions"]:
            if q["id"] == qid:
                return h, q
    raise ApiErr("404", "题目不存在")


# ---------------------------------------------------------------- newer part: sign-in (LoginApi)

def signed_in(r, u):
    r.token = issue_token(u, "new")
    return user_info(r, u)


@api("POST", "/user/biz/student/user/login", auth=False)
def account_login(r):
    u = user_by_login(need(r.p("phoneNumber"), "请输入手机号"))
    if not u or not check_password(u, r.p("password")):
        raise ApiErr("400", "账号或密码错误")
    code = r.p("orgCode")
    if code and code in u["orgs"]:
        u["org"] = code
    return signed_in(r, u)


@api("POST", "/user/biz/student/user/login/sms/send", auth=False)
def login_sms(r):
    sms_issue(r.p("phoneNumber"), "login")


@api("POST", "/user/biz/student/user/login/sms", auth=False)
def sms_login(r):
    phone = need(r.p("phoneNumber"), "请输入手机号")
    sms_check(phone, "login", r.p("smsCode"))
    return signed_in(r, user_by_phone(phone) or new_user(phone))  # a new number signs up without an organisation


@api("POST", "/user/biz/student/user/login/quick/phoneNumber", auth=False)
def one_tap_login(r):
    raise ApiErr("400", "本机号码一键登录不可用，请使用验证码登录")  # no carrier service behind this stand-in


def no_wechat(r):
    raise ApiErr("400", "微信登录不可用，请使用手机号登录")  # no WeChat sign-in service behind this stand-in


for _p in ("/user/biz/student/user/login/quick/wechat", "/user/biz/student/user/bind/wechat/phoneNumber/sms",
           "/user/biz/student/user/bind/wechat/phoneNumber"):
    api("POST", _p, auth=False)(no_wechat)


@api("POST", "/user/biz/student/user/reset/password/sms", auth=False)
def reset_sms(r):
    if not user_by_phone(r.p("phoneNumber")):
        raise ApiErr("400", "该手机号未注册")
    sms_issue(r.p("phoneNumber"), "reset")


@api("POST", "/user/biz/student/user/reset/password/sms/check", auth=False)
def reset_check(r):
    sms_check(r.p("phoneNumber"), "reset", r.p("smsCode"))
    tok = uuid.uuid4().hex
    S.d["grants"].append({"token": tok, "phone": r.p("phoneNumber"), "kind": "reset", "exp": now() + 600000})
    return {"resetPasswordToken": tok}


def use_grant(tok, kind):
    g = next((g for g in S.d["grants"] if g["token"] == tok and g["kind"] == kind and g["exp"] > now()), None)
    if not g:
        raise ApiErr("400", "操作已过期，请重新验证")
    S.d["grants"].remove(g)
    return g


@api("POST", "/user/biz/student/user/reset/password", auth=False)
def reset_password(r):
    g = use_grant(r.p("resetPasswordToken"), "reset")
    u = user_by_phone(g["phone"])
    if not u or len(r.p("password") or "") < 6:
        raise ApiErr("400", "密码至少6位")
    u["password"] = r.p("password")
    return signed_in(r, u)


@api("POST", "/user/biz/student/user/change/phoneNumber/sms/old")
def change_old_sms(r):
    sms_issue(r.user.get("phone"), "old")


@api("POST", "/user/biz/student/user/change/phoneNumber/sms/old/check")
def change_old_check(r):
    sms_check(r.user.get("phone"), "old", r.p("smsCode"))
    tok = uuid.uuid4().hex
    S.d["grants"].append({"token": tok, "phone": r.user["phone"], "kind": "phone", "userId": r.user["id"], "exp": now() + 600000})
    return {"changePhoneNumberToken": tok}


@api("POST", "/user/biz/student/user/change/phoneNumber/sms/new")
def change_new_sms(r):
    g = next((g for g in S.d["grants"] if g["token"] == r.p("changePhoneNumberToken") and g["kind"] == "phone"), None)
    if not g or g["userId"] != r.user["id"]:
        raise ApiErr("400", "请先验证原手机号")
    if user_by_phone(r.p("phoneNumber")):
        raise ApiErr("400", "该手机号已被使用")
    g["newPhone"] = r.p("phoneNumber")
    sms_issue(g["newPhone"], "new")


@api("POST", "/user/biz/student/user/change/phoneNumber/sms/new/check")
def change_new_check(r):
    phone = need(r.p("phoneNumber"), "请输入手机号")
    g = next((g for g in S.d["grants"] if g["kind"] == "phone" and g["userId"] == r.user["id"] and g.get("newPhone") == phone), None)
    if not g:
        raise ApiErr("400", "请先验证原手机号")
    sms_check(phone, "new", r.p("smsCode"))
    S.d["grants"].remove(g)
    r.user["phone"] = phone
    return user_info(r, r.user)


@api("POST", "/user/biz/student/user/bind/org")
def bind_org(r):
    o = org(need(r.p("orgCode"), "请输入机构码"))
    if not o:
        raise ApiErr("400", "机构码不存在")
    if o["code"] not in r.user["orgs"]:
        r.user["orgs"].append(o["code"])
    r.user["org"] = o["code"]
    return user_info(r, r.user)


@api("POST", "/user/biz/student/user/bind/planclassesCode")
def bind_class_code(r):
    code = need(r.p("planclassesCode"), "请输入班级码")
    c = next((c for c in S.d["courses"] if c.get("code") == code and (not r.p("suitId") or c.get("suitId") == r.p("suitId"))), None)
    if not c:
        raise ApiErr("400", "班级码不存在")
    enrol(r.user, c)
    return dict(user_info(r, r.user), status=True)  # status true: bound, no course to choose (RegisterViewModel)


def enrol(u, c):
    if c["org"] not in u["orgs"]:
        u["orgs"].append(c["org"])
    u["org"] = c["org"]
    if c["id"] not in u["courses"]:
        u["courses"].append(c["id"])


# ---------------------------------------------------------------- newer part: mine (MineApi, AppConfigApi)

@api("GET", "/user/biz/student/user/current")
def current_user(r):
    return user_info(r, r.user)


@api("POST", "/user/biz/student/user/edit/myself")
def edit_profile(r):
    # Only the fields sent (non-null) change.
    b = r.json if isinstance(r.json, dict) else {}
    for k in ("name", "nickName", "sex", "birthday", "provinceName", "cityName", "countyName", "college", "major"):
        if b.get(k) is not None:
            r.user[k] = b[k]
    if b.get("headImgKey"):
        r.user["headImgKey"], r.user["headImgUrl"] = b["headImgKey"], "/files/" + os.path.basename(b["headImgKey"])
    return user_info(r, r.user)


@api("POST", "/user/biz/student/user/org/change")
def switch_org(r):
    code = need(r.p("orgCode"), "请选择机构")
    if code not in r.user["orgs"]:
        raise ApiErr("400", "您不在该机构中")
    r.user["org"] = code
    r.user.setdefault("visits", {})[code] = now()
    return user_info(r, r.user)


@api("GET", "/user/biz/student/user/org/list")
def org_list(r):
    return [{"orgCode": c, "orgName": (org(c) or {}).get("name"), "stuId": r.user["id"],
             "lastVisitDate": fmt(r.user.get("visits", {}).get(c) or r.user.get("created") or now(), "%Y-%m-%d")}
            for c in r.user["orgs"]]


@api("GET", "/user/biz/student/user/cancel/stu")
def cancel_account(r):
    r.user["cancelled"] = now()
    for t in S.d["tokens"].values():
        if t["userId"] == r.user["id"]:
            t["replaced"] = True


@api("GET", "/user/biz/student/user/security/info")
def security_info(r):
    u = r.user
    return {"id": u["id"], "onlyId": u.get("account"), "phoneNumber": u.get("phone"),
            "wechatNickName": u.get("wechatNickName"), "wechatOpenId": u.get("openId"), "wechatUnionId": u.get("unionId")}


api("POST", "/user/biz/student/user/security/info/bind/wechat")(no_wechat)
api("POST", "/user/biz/student/user/security/info/change/wechat")(no_wechat)


@api("POST", "/b/classes/code/v2/app/activation")
def activate_course(r):
    code = need(r.p("code"), "请输入激活码")
    a = S.one("activationCodes", code, "code")
    if not a or a.get("usedBy"):
        return {"status": False, "promptMessage": "激活码无效或已被使用", "url": None}
    suit = r.p("suitId")
    if len(a["suits"]) > 1 and suit not in a["suits"]:
        return {"status": False, "promptMessage": "请选择要激活的课程", "url": r.abs("/b/classes/code/v2/app/activation/group?code=" + quote(code))}
    c = next(c for c in S.d["courses"] if c.get("suitId") == (suit or a["suits"][0]))
    enrol(r.user, c)
    a["usedBy"], a["usedAt"] = r.user["id"], now()
    return {"status": True, "url": None, "promptMessage": None, "planclassesName": c["name"],
            "planclassesId": c["id"], "classesIdList": c["classes"]}


@api("GET", "/b/classes/code/v2/app/activation/group", raw=True)
def activation_group(r):
    a = S.one("activationCodes", r.p("code"), "code") or {"suits": []}
    cs = [c for c in S.d["courses"] if c.get("suitId") in a["suits"]]
    types = {c.get("courseType"): c.get("courseTypeName") for c in cs}
    return {"data": [{"type": ty, "typeName": types[ty], "list": [{"name": c["name"], "suitId": c["suitId"]} for c in cs if c.get("courseType") == ty]}
                     for ty in sorted(types)]}


@api("GET", "/b/material/web/orgInfo/getOrgInfo")
def org_info(r):
    o = org(r.user.get("org")) or {}
    # The Mine tab shows contactTeacher as the teacher's contact code, an image (a plain one here: no QR encoder).
    code = o.get("contactTeacher") and r.abs(ensure_file("teacher-code-%s.png" % o["code"], plain_png(120, 120, (40, 40, 40))))
    return {"contactTeacher": code, "pcAddr": o.get("pcAddr")}


@api("GET", "/b/marketing/app/subjectUser/shippingAddress")
def shipping_address(r):
    return (org(r.user.get("org")) or {}).get("shippingAddressUrl")


@api("GET", "/oss/map/app/get/map")
def area_json(r):
    return r.abs("/files/area.json")


@api("GET", "/b/classes/stuInfoApp/findStudyInfo")
def study_info(r):
    u = r.user
    secs = sum(p.get("watchDuration") or 0 for p in S.d["progress"] if p["userId"] == u["id"])
    return {"homeWorkNum": str(len({s["examId"] for s in S.d["submissions"] if s["userId"] == u["id"]})),
            "learningTime": str(round(secs / 3600.0, 1)), "liveNum": len({p["scheduleId"] for p in S.d["progress"] if p["userId"] == u["id"]}),
            "themeNum": sum(1 for t in S.d["themes"] if t["userId"] == u["id"] and not t.get("deleted"))}


@api("GET", "/p/security/app/login/config/hide", auth=False)
def need_hide(r):
    return {"hide": S.d["appConfig"].get("hideAuthLogin", 0)}


@api("POST", "/b/classes/androidAPI/hotUpdateTargetMatch")
def need_patch(r):
    return False  # no hot-fix patches are published by this stand-in


@api("GET", "/p/security/app/version/newest", auth=False)
def newest_version(r):
    # UpgradeService.getNewestVersion: the published release; its package is served from /files/
    v = dict(S.d["appConfig"].get("newestVersion") or {})
    v["packageUrl"] = r.abs(v.get("packageUrl"))
    return v


# ---------------------------------------------------------------- newer part: course lists (CourseHomeApi, CourseApi)

@api("GET", "/b/classes/biz/studentClasses/student/planclasses")
def plan_classes(r):
    return [{"id": c["id"], "planclassesName": c["name"], "isHide": c["id"] in r.user["hidden"]} for c in my_courses(r.user)]


@api("POST", "/b/classes/biz/studentClasses/setting/student/planclasses")
def save_plan_class(r):
    pid, hide = need(r.p("planclassesId"), "缺少课程"), bool(r.p("isHide", default=False))
    if pid not in [c["id"] for c in my_courses(r.user)]:
        raise ApiErr("400", "未报名该课程")
    (r.user["hidden"].append(pid) if hide and pid not in r.user["hidden"] else
     r.user["hidden"].remove(pid) if not hide and pid in r.user["hidden"] else None)
    return True


@api("GET", "/b/classes/biz/studentClasses/studyClasses/home/page")
def home_page(r):
    t, u = r.p("type", default="1"), r.user
    keep = {"1": lambda c: c["end"] >= now() and c["id"] not in u["hidden"], "2": lambda c: c["end"] < now(),
            "3": lambda c: c["end"] < now() or c["id"] in u["hidden"]}.get(t, lambda c: True)
    return page([course_entity(u, c) for c in my_courses(u) if keep(c)], r.p("current"), r.p("size", default=5))


def last_record(u):
    ps = [p for p in S.d["progress"] if p["userId"] == u["id"] and not p.get("closed")]
    if not ps:
        return None
    p = max(ps, key=lambda p: p["time"])
    l = S.one("lessons", p["scheduleId"])
    c, cl = l and course_of_lesson(u, l), l and S.one("classes", l["classesId"])
    if not (l and c):
        return None
    return {"classesId": l["classesId"], "classesName": cl["name"], "scheduleId": l["id"], "scheduleName": l["name"],
            "planclassesId": c["id"], "cover": cl.get("cover"), "title": "继续学习：" + l["name"]}


@api("GET", "/b/classes/biz/studentClasses/close/studyClasses/record/")
def close_last_study(r):
    for p in S.d["progress"]:
        if p["userId"] == r.user["id"] and p["scheduleId"] == r.p("scheduleId"):
            p["closed"] = True
    return True


@api("GET", "/b/classes/biz/studentClasses/notice")
def course_notice(r):
    n = (org(r.user.get("org")) or {}).get("notice")
    return dict(n, ext=last_record(r.user)) if n else None


@api("GET", "/b/classes/biz/studentClasses/student/planclasses/info/List")
def classes_details(r):
    c = next((c for c in my_courses(r.user) if c["id"] == r.p("planclassesId")), None)
    if not c:
        raise ApiErr("404", "未报名该课程")
    e = course_entity(r.user, c)
    if r.p("type"):  # a tab: "0" classes, "1" question banks, "2" practicals (the classes' item type)
        e["classesList"] = [x for x in e["classesList"] if str(x["type"]) == r.p("type")]
    return {k: e[k] for k in ("classesList", "isPast", "planclassesId", "planclassesName")}


@api("GET", "/b/classes/app/bjy/live/getStudyClassesInfo")
def study_classes_info(r):
    cid, u = r.p("classesId"), r.user
    c = next((c for c in my_courses(u) if cid in c["classes"]), None)
    if not c:
        raise ApiErr("404", "未报名该班级")
    ls, hws = lessons_of(cid), [h for h in S.d["homework"] if S.one("lessons", h["lessonId"])["classesId"] == cid]
    return {"classId": cid, "planclassesId": c["id"], "classesName": S.one("classes", cid)["name"],
            "operationCount": len(hws), "finishOperationCount": sum(1 for h in hws if submission(u, h["id"])),
            "progress": class_entity(u, c, cid)["progress"], "interviewShow": bool(S.one("classes", cid).get("interview")),
            "studyClassesSchedules": [lesson_entity(r, u, l) for l in ls]}


@api("GET", "/b/classes/biz/studentClasses/attach/info")
def additional_course(r):
    cl = S.get("classes", r.p("classesId"), "班级")
    return dict(cl.get("attach") or {}, classesId=cl["id"], classesName=cl["name"], stuId=r.user["id"]) if cl.get("attach") else None


@api("GET", "/b/classes/app/suit/suitServiceInfo")
def service_info(r):
    c = next((c for c in S.d["courses"] if c.get("suitId") == r.p("suitId")), None)
    s = (c or {}).get("service") or {}
    return {"isService": s.get("isService", False), "serviceIco": s.get("serviceIco"), "serviceUrl": s.get("serviceUrl")}


@api("GET", "/b/classes/biz/scheduleAppraise/conf")
def score_config(r):
    return S.d["appraiseConfig"]


@api("POST", "/b/classes/biz/studentScheduleAppraise/appraise")
def submit_score(r):
    l = S.get("lessons", need(r.p("scheduleId"), "缺少课次"), "课次")
    if any(a["userId"] == r.user["id"] and a["scheduleId"] == l["id"] for a in S.d["appraisals"]):
        raise ApiErr("400", "已评价过该课次")
    S.d["appraisals"].append({"userId": r.user["id"], "scheduleId": l["id"], "content": r.p("content"),
                              "stars": r.p("stars", default=[]), "time": now()})


@api("GET", "/b/classes/student/study/report")
def study_report(r):
    u, rep = r.user, S.one("studyReports", r.p("id"))
    if not rep:
        raise ApiErr("404", "学习报告不存在")
    a, b = rep["from"], rep["to"]
    ps = [p for p in S.d["progress"] if p["userId"] == u["id"] and a <= p["time"] <= b]
    subs = [s for s in S.d["submissions"] if s["userId"] == u["id"] and a <= s["time"] <= b]
    secs = sum(p.get("watchDuration") or 0 for p in ps)
    rate = round(sum(s["score"] for s in subs) / len(subs), 1) if subs else 0
    exams = [{"examId": e, "examName": S.one("homework", e)["title"], "scheduleId": xs[-1]["scheduleId"], "quesNum": xs[-1]["quesNum"],
              "completeQuesNum": len(xs[-1]["answers"]), "rightQuesNum": xs[-1]["right"], "rightPercent": xs[-1]["score"], "finishCount": len(xs)}
             for e, xs in ((e, [s for s in subs if s["examId"] == e]) for e in dict.fromkeys(s["examId"] for s in subs))]
    days = {}
    for l in my_lessons(u):
        if a <= l["start"] <= b:
            days.setdefault(l["start"] - l["start"] % DAY, []).append(l)
    dur = lambda p: (lambda l: (l["end"] - l["start"]) // 1000)(S.one("lessons", p["scheduleId"]))
    clock = lambda p: time.localtime(p["time"] / 1000)[3:5]

    def early_late(p):
        l = S.one("lessons", p["scheduleId"])
        cl, h = S.one("classes", l["classesId"]), clock(p)[0]
        return {"keyWord": "凌晨" if h < 6 else "上午" if h < 12 else "下午" if h < 18 else "晚上", "studyTimestamp": p["time"],
                "classesId": cl["id"], "classesName": cl["name"], "classesCover": cl.get("cover")}
    return {"title": rep["title"], "keyWordPayload": {"keyWord": rep.get("keyWord"), "reportStartTimestamp": a, "reportEndTimestamp": b,
                                                      "studySeconds": secs, "studentCount": len(S.d["users"]), "studyRank": 1, "exceedPercent": 0},
            "studyDurationPayload": {"studySeconds": secs, "watchScheduleCount": len({p["scheduleId"] for p in ps}),
                                     "finishScheduleExamCount": len(subs), "scheduleExamRightPercentAverage": rate,
                                     "missionDone": bool(ps), "dailyStudyList": [{"timestamp": p["time"], "studySeconds": p.get("watchDuration") or 0} for p in ps]},
            "examPayload": {"finishScheduleExamCount": len(subs), "scheduleExamRightPercentAverage": rate,
                            "finishScheduleExamList": exams, "manyFinishScheduleExam": max(exams, key=lambda e: e["finishCount"], default=None)},
            "studyClassesPayload": {"watchScheduleCount": len({p["scheduleId"] for p in ps}),
                                    "dailyStudyCountList": [{"timestamp": d, "scheduleCount": len(ls), "doneScheduleCount": sum(1 for l in ls if watched(u, l["id"]))}
                                                            for d, ls in sorted(days.items())],
                                    "mostStudyScheduleList": [{"scheduleId": p["scheduleId"], "scheduleName": S.one("lessons", p["scheduleId"])["name"],
                                                               "scheduleDurationSeconds": dur(p), "watchDurationSeconds": p.get("watchDuration") or 0,
                                                               "studyProgress": round(min(p["videoPlayedTime"] / max(dur(p), 1), 1) * 100, 1)}
                                                              for p in sorted(ps, key=lambda p: -(p.get("watchDuration") or 0))[:3]]},
            "earlyLateStudyPayload": {"early": early_late(min(ps, key=clock, default=None)), "late": early_late(max(ps, key=clock, default=None))} if ps else None}


# posts ("themes") and comments

@api("GET", "/b/classes/themeApp/findClassesDetail")
def course_posts(r):
    u = r.user
    ts = [t for t in S.d["themes"] if not t.get("deleted") and (not r.p("classesId") or t.get("classesId") == r.p("classesId"))
          and (r.p("meFlag") != "1" or t["userId"] == u["id"])]
    ts.sort(key=lambda t: -t["ctime"])
    pg = page([theme_view(r, u, t) for t in ts], r.p("page"), r.p("limit", default=10))
    return {"themeNum": len(ts), "list": pg["records"]}


@api("POST", "/b/classes/themeApp/addTheme")
def add_post(r):
    u, b = r.user, r.json or {}
    t = {"id": S.nid("t"), "userId": u["id"], "content": need((b.get("content") or "").strip(), "请输入内容"),
         "classesId": b.get("classesId"), "courseType": b.get("courseType"), "type": b.get("type"),
         "planclassesId": next((c["id"] for c in my_courses(u) if b.get("classesId") in c["classes"]), None),
         "photos": [i["url"] for i in b.get("imgUrlSaveVOList") or [] if i.get("url")], "refer": b.get("referInfoSaveVO"),
         "ctime": now(), "zans": [], "watchNum": 0, "comments": []}
    S.d["themes"].append(t)
    return True


@api("GET", "/b/classes/themeApp/v2/themeDetail")
def post_detail(r):
    t = my_theme(r.user, r.p("themeId"))
    return {"themeVO": theme_view(r, r.user, t), "studentComments": student_comments(r),
            "teacherComments": teacher_comments(r)}


@api("GET", "/b/classes/commentsApp/findStudentComment")
def student_comments(r):
    t = my_theme(r.user, r.p("themeId"))
    cs = [comment_view(r, t, c) for c in t["comments"] if c.get("role", "1") != "2" and c["state"] != "0"]
    return {"commentNum": len(cs), "list": cs}


@api("GET", "/b/classes/commentsApp/findTeacherComment")
def teacher_comments(r):
    t = my_theme(r.user, r.p("themeId"))
    return [comment_view(r, t, c) for c in t["comments"] if c.get("role") == "2" and c["state"] != "0"]


@api("PUT", "/b/classes/themeApp/addZan")
def add_zan(r):
    t = my_theme(r.user, r.p("themeId"))
    if r.user["id"] not in t["zans"]:
        t["zans"].append(r.user["id"])
    return True


@api("PUT", "/b/classes/themeApp/cancelZan")
def cancel_zan(r):
    t = my_theme(r.user, r.p("themeId"))
    if r.user["id"] in t["zans"]:
        t["zans"].remove(r.user["id"])
    return True


@api("PUT", "/b/classes/themeApp/addWatchNum")
def add_watch(r):
    my_theme(r.user, r.p("themeId"))["watchNum"] += 1
    return True


@api("DELETE", "/b/classes/themeApp/deleteTheme")
def delete_post(r):
    my_theme(r.user, r.p("themeId"), own=True)["deleted"] = now()
    return True


@api("POST", "/b/classes/commentsApp/addComment")
def add_comment(r):
    u, b = r.user, r.json or {}
    t = my_theme(u, b.get("themeId"))
    t["comments"].append({"id": S.nid("cm"), "userId": u["id"], "userName": u.get("nickName") or u["name"],
                          "userIcon": u.get("headImgUrl"), "content": need((b.get("content") or "").strip(), "请输入内容"),
                          "replyCommentId": b.get("replyCommentId"), "replyContent": b.get("replyContent"),
                          "replyUserId": b.get("replyUserId"), "replyUserName": b.get("replyUserName"),
                          "role": "1", "state": "1", "adopt": "0", "zanNum": 0, "ctime": now(), "seq": len(t["comments"]) + 1})
    return True


def my_comment(r):
    t = my_theme(r.user, r.p("themeId"))
    c = next((c for c in t["comments"] if c["id"] == r.p("commentId")), None)
    if not c:
        raise ApiErr("404", "评论不存在")
    return t, c


@api("POST", "/b/classes/commentsApp/opComment")
def op_comment(r):
    # state "1" likes, "2" opposes, the same again takes it back; kept per user ("ops"), the stored "state" is the comment's visibility.
    t, c = my_comment(r)
    ops, st = c.setdefault("ops", {}), r.p("state")
    before = ops.pop(r.user["id"], None)
    if st in ("1", "2") and st != before:
        ops[r.user["id"]] = st
    c["zanNum"] += (ops.get(r.user["id"]) == "1") - (before == "1")
    return True


@api("DELETE", "/b/classes/commentsApp/deleteComment")
def delete_comment(r):
    t, c = my_comment(r)
    if c["userId"] != r.user["id"]:
        raise ApiErr("403", "只能删除自己的评论")
    t["comments"].remove(c)


@api("POST", "/b/classes/commentsApp/adoptComment")
def adopt_comment(r):
    t, c = my_comment(r)
    if t["userId"] != r.user["id"]:
        raise ApiErr("403", "只有提问者可以采纳")
    for x in t["comments"]:
        x["adopt"] = "Y" if x is c else "0"
    return True


@api("GET", "/b/classes/commentsApp/findMyComments")
def my_replies(r):
    mine = [(t, c) for t in S.d["themes"] if not t.get("deleted") for c in t["comments"] if c["userId"] == r.user["id"]]
    mine.sort(key=lambda tc: -tc[1]["ctime"])
    pg = page([comment_view(r, t, c) for t, c in mine], r.p("page"), r.p("limit", default=10))
    return {"commentNum": len(mine), "current": pg["current"], "totalPage": pg["pages"], "list": pg["records"]}


@api("POST", "/b/classes/commentReportApp/saveCommentReport")
def report_comment(r):
    b = r.json or {}
    my_theme(r.user, b.get("themeId"))
    S.d["reports"].append(dict(b, userId=r.user["id"], time=now()))
    return True


# ---------------------------------------------------------------- newer part: resources, live, plan

def res_item(r, x):
    l = S.one("lessons", x["lessonId"])
    return {"id": x["id"], "resourceId": x["id"], "resourceName": x["name"], "resourceSuffix": x.get("suffix"),
            "resourceType": x.get("type", "1"), "resourceTime": x.get("duration"), "scheduleId": x["lessonId"],
            "scheduleName": l["name"], "classesId": l["classesId"], "knowId": x["lessonId"], "seq": x.get("seq", 0),
            "planclassesId": None, "urls": [r.abs("/res/%s/page%d.png" % (x["id"], n + 1)) for n in range(x["pages"])] if x.get("pages")
            else [r.abs("/res/%s.%s" % (x["id"], x.get("suffix", "txt")))]}


@api("GET", "/b/classes/biz/classes/schedule/resource/getScheduleResource/page")
def resource_list(r):
    xs = [res_item(r, x) for x in S.d["resources"] if (not r.p("scheduleId") or x["lessonId"] == r.p("scheduleId"))
          and (not r.p("classesId") or S.one("lessons", x["lessonId"])["classesId"] == r.p("classesId"))]
    return page(xs, r.p("current"), r.p("size"))


@api("GET", "/b/classes/themeApp/getResource")
def resource_detail(r):
    x = res_item(r, S.get("resources", r.p("resId"), "资源"))
    return {k: x[k] for k in ("id", "resourceId", "resourceName", "resourceSuffix", "resourceType", "urls")}


@api("GET", "/b/classes/app/bjy/live/play/type/group/info")
def play_info(r):
    l = S.get("lessons", r.p("scheduleId"), "课次")
    cl, p = S.one("classes", l["classesId"]), watched(r.user, l["id"])
    o = org(r.user.get("org")) or {}
    return {"id": l["id"], "scheduleId": l["id"], "scheduleName": l["name"], "classesId": cl["id"], "classesName": cl["name"],
            "classesCover": cl.get("cover"), "planclassesId": r.p("planClassesId"), "status": live_status(l),
            "startTime": fmt(l["start"]), "endTime": fmt(l["end"]), "videoDuration": (l["end"] - l["start"]) // 1000,
            "liveDuration": (l["end"] - l["start"]) // 1000, "vodId": l.get("vodId"), "channelId": vendor_no(l.get("channelId")),
            "lastWatchTime": str(p["videoPlayedTime"]) if p else "0", "shareTitle": l["name"], "scheduleType": l.get("type", "1"),
            "pushType": l.get("pushType", "1"), "appraised": any(a["userId"] == r.user["id"] and a["scheduleId"] == l["id"] for a in S.d["appraisals"]),
            "watermarkVO": o.get("watermark"), "userNumber": r.user.get("account"), "isMockLive": 0, "groupFlag": False,
            # live/video SDK entry (live part): which player to open, and the vendor's numeric room / video ids
            "channelStatus": ("LIVE_REPLAY" if live_status(l) == "2" else "LIVE") if l.get("channelId") else "VIDEO", "sign": md5("%s:%s" % (l["id"], r.user["id"])),
            "videoEntryInfo": {"videoId": vendor_no(l.get("vodId")), "channelId": vendor_no(l.get("channelId")),
                               "sessionId": "0", "token": md5("token:%s" % l["id"])}}


def vendor_no(key):
    # The live/video vendor numbers its rooms and videos; the seed names them, so a stable number is derived
    return str(int(hashlib.md5(key.encode()).hexdigest()[:8], 16)) if key else None


# ---------------------------------------------------------------- live/video vendor service (the SDK stand-in's address)
# The live/video SDK stand-ins (stubs/java/com/baijiayun, see BJYService) ask the address the app sets as the
# SDK's custom domain: GET /vod/<videoId>, /playback/<roomId>, /live/<roomId>; POST /live/<roomId>/<what>.

MEDIA_SIZE = 256 * 1024


def media_bytes(name):
    # A lesson's video file of one definition: stable bytes, so a download can be checked against its size.
    seed = hashlib.sha256(name.encode()).digest()
    return (seed * (MEDIA_SIZE // len(seed) + 1))[:MEDIA_SIZE]


def vendor_lesson(key, number):
    l = next((l for l in S.d["lessons"] if vendor_no(l.get(key)) == number), None)
    if l is None:
        raise ApiErr("404", "no such room or video")
    return l


def vendor_video(r, l):
    defs = l.get("definitions") or [{"name": "高清", "type": "high"}]
    return {"duration": (l["end"] - l["start"]) // 1000, "cover": S.one("classes", l["classesId"]).get("cover"),
            "definitions": [{"type": d["type"], "url": r.abs("/media/%s-%s.mp4" % (l["id"], d["type"])), "size": MEDIA_SIZE}
                            for d in defs]}


def vendor_user(u, kind="Student"):
    return {"userId": u["id"], "name": u.get("name"), "type": kind}


def live_room(l):
    return S.d.setdefault("liveRooms", {}).setdefault(l["id"], {"messages": list(l.get("liveMessages", [])),
                                                                  "speak": [], "answers": [], "rollcalls": []})


def bjy_service(r, kind, number, what):
    if kind == "vod":
        return vendor_video(r, vendor_lesson("vodId", number))
    l = vendor_lesson("channelId", number)
    room = live_room(l)
    if kind == "playback":
        out = vendor_video(r, l)
        out.update(videoId=int(number), expressions={},
                   messages=[dict(m, time=i * 60) for i, m in enumerate(room["messages"])])
        return out
    teacher = next((u for u in S.d["users"] if u.get("role") == "teacher"), {"id": "t", "name": "老师"})
    if r.method == "POST":
        b = r.json or {}
        if what == "message":
            room["messages"].append({"id": S.nid("msg"), "content": b.get("content", ""), "type": "Text",
                                     "group": b.get("group", 0), "from": b.get("from")})
        elif what in ("speak", "answer", "rollcall"):
            room[{"speak": "speak", "answer": "answers", "rollcall": "rollcalls"}[what]].append(dict(b, time=now()))
        return {}
    started = live_status(l) == "1"
    # The teacher starts the answer sheet and the roll call a while ("after" seconds) after the student came in.
    entered = room.setdefault("entered", {}).setdefault(r.p("user") or "", now())
    due = lambda x: x if x and now() - entered >= x.get("after", 0) * 1000 else None
    rc = due(l.get("rollCall"))
    done = rc and any(x.get("id") == rc["id"] and (x.get("user") or {}).get("userId") == r.p("user") for x in room["rollcalls"])
    # The teacher agrees to a raised hand (the student's last "apply" 1) the lesson's speak "after" seconds later.
    ask = next((x for x in reversed(room["speak"]) if "apply" in x and (x.get("user") or {}).get("userId") == r.p("user")), None)
    agreed = started and l.get("speak") and ask and ask["apply"] == 1 and now() - ask["time"] >= l["speak"].get("after", 0) * 1000
    return {"classStarted": started, "announcement": l.get("announcement", ""), "forbidRaiseHand": False,
            "chatForbid": False, "selfChatForbid": False,
            "media": [{"mediaId": "m-" + l["id"], "videoOn": True, "audioOn": True,
                       "user": vendor_user(teacher, "Teacher")}] if started else [],
            "messages": room["messages"], "expressions": [], "answer": due(l.get("answer")) if started else None,
            "rollCall": rc if started and not done else None,
            "speakReply": {"user": ask["user"], "applyAgreed": True, "videoOn": True, "audioOn": True} if agreed else None}


@api("GET", "/b/classes/biz/studentClasses/getScheduleDefinition")
def definitions(r):
    return S.get("lessons", r.p("scheduleId"), "课次").get("definitions", [])


@api("GET", "/b/classes/appLive/getAppendix/list")
def appendix_list(r):
    sid, u = r.p("scheduleId"), r.user
    out = [dict({k: v for k, v in res_item(r, x).items() if k in ("id", "resourceId", "resourceSuffix", "resourceTime", "resourceType", "urls", "knowId")},
                name=x["name"], appendixType="2", done=False) for x in S.d["resources"] if x["lessonId"] == sid]
    for h in S.d["homework"]:
        if h["lessonId"] == sid:
            it = hw_item(r, u, h)
            out.append({"id": h["id"], "name": h["title"], "appendixType": "1", "examType": it["type"], "done": it["done"],
                        "knowId": sid, "stuAnswerUrl": it["stuAnswerUrl"], "urls": [it["urls"]]})
    return out


@api("POST", "/b/classes/live/saveVideoProgress")
def save_progress(r):
    b, u = r.json or {}, r.user
    l = S.get("lessons", need(b.get("scheduleId"), "缺少课次"), "课次")
    p = watch_record(u, l)
    # the app reports milliseconds; the store keeps seconds, videoPlayedTime being the position reached (endTime)
    p.update(watchDuration=p["watchDuration"] + int(b.get("watchDuration") or 0) // 1000,
             videoPlayedTime=int(b.get("endTime") or 0) // 1000 or p["videoPlayedTime"], time=now(), closed=False,
             classesId=b.get("classesId") or l["classesId"], planclassesId=b.get("planclassesId"))


@api("GET", "/b/classes/study/plan/app/getCountStudyPlan")
def plan_dates(r):
    u, a, b = r.user, r.p("startTime", default="0000"), r.p("endTime", default="9999")
    days = {}
    for l in my_lessons(u):
        d = fmt(l["start"], "%Y-%m-%d")
        if a <= d <= b:
            x = days.setdefault(d, {"date": d, "studyPlanCount": 0, "watchCount": 0})
            x["studyPlanCount"] += 1
            x["watchCount"] += bool(watched(u, l["id"]))
    return sorted(days.values(), key=lambda x: x["date"])


@api("GET", "/b/classes/study/plan/app/getStudentSchedule/report")
def plan_day(r):
    u, day = r.user, r.p("time", default=fmt(now(), "%Y-%m-%d"))
    ls = [l for l in my_lessons(u) if fmt(l["start"], "%Y-%m-%d") == day]
    rep = next((x for x in S.d.get("studyReports", []) if fmt(x["to"], "%Y-%m-%d") == day), None)
    return {"isStudyReport": bool(rep), "studyReportId": rep and rep["id"], "reportStartTime": rep["from"] if rep else 0,
            "reportEndTime": rep["to"] if rep else 0,
            "schedules": [{"id": l["id"], "scheduleName": l["name"], "liveStatus": live_status(l), "liveTimeStar": fmt(l["start"]),
                           "liveTimeEnd": fmt(l["end"]), "isReserve": l["id"] in u["reserved"], "pushType": l.get("pushType", "1"),
                           "videoId": l.get("vodId"), "classesId": l["classesId"], "planclassesId": (course_of_lesson(u, l) or {}).get("id"),
                           "courseTypeTwo": l.get("courseTypeTwo")} for l in ls]}


@api("GET", "/b/classes/appLive/getScheduleStates")
def schedule_states(r):
    return [{"scheduleId": i, "state": live_status(S.get("lessons", i, "课次"))} for i in r.ql("scheduleIdList")]


@api("POST", "/b/classes/study/plan/reserve/schedule")
def reserve(r):
    l = S.get("lessons", need(r.p("scheduleId"), "缺少课次"), "课次")
    if live_status(l) != "0":
        raise ApiErr("400", "该课次已开始，无需预约")
    if l["id"] not in r.user["reserved"]:
        r.user["reserved"].append(l["id"])
    return True


# mock-interview videos (CourseInterviewApi): the student's own uploads of a class, with teacher remarks

def my_interview(u, id_):
    v = S.one("interviews", need(id_, "缺少视频"))
    if not v or v.get("deleted") or v["userId"] != u["id"]:
        raise ApiErr("404", "视频不存在")
    return v


def interview_item(r, v):
    return {"id": v["id"], "classesId": v["classesId"], "uploadTime": v["uploadTime"],
            "uploadSuccessTime": v.get("uploadSuccessTime"), "videoUrl": r.abs(v.get("videoUrl"))}


@api("GET", "/b/classes/interview/app/video/list")
def interview_list(r):
    vs = [v for v in S.d["interviews"] if v["userId"] == r.user["id"] and not v.get("deleted")
          and v["classesId"] == need(r.p("classesId"), "缺少班级")]
    return [interview_item(r, v) for v in sorted(vs, key=lambda v: -v["uploadTime"])]


@api("GET", "/b/classes/interview/app/video/detail")
def interview_detail(r):
    v, u = my_interview(r.user, r.p("id")), r.user
    return dict(interview_item(r, v), photo=r.abs(u.get("headImgUrl")), stuName=u.get("name"),
                companionContent=v.get("companionContent"),
                remarkDetailList=[{"createTime": fmt(m["time"]), "remarkContext": m["content"],
                                   "teacherName": m.get("teacherName")} for m in v.get("remarks", [])])


@api("DELETE", "/b/classes/interview/app/video/delete")
def interview_delete(r):
    my_interview(r.user, r.p("id"))["deleted"] = True
    return True


@api("GET", "/oss/obs/app/getAccessKey")
def obs_access_key(r):
    # UploadService.getObsAsKey: a temporary key for object storage.
    access, secret, token, expires = storage_key(r, "AK")
    return {"access": access, "secret": secret, "securitytoken": token, "expires_at": expires}


def storage_key(r, prefix):
    # A temporary key for object storage (see Handler.obs), valid one hour: access id, secret, token, expiry.
    access, token, exp = prefix + uuid.uuid4().hex[:20 - len(prefix)].upper(), uuid.uuid4().hex, now() + 3600000
    S.d.setdefault("obsKeys", {})[token] = {"exp": exp, "userId": r.user["id"]}
    return access, uuid.uuid4().hex, token, fmt(exp, "%Y-%m-%dT%H:%M:%SZ")


@api("POST", "/b/classes/interview/app/video/upload")
def interview_upload(r):
    b, u = r.json or {}, r.user
    cid = need(b.get("classesId"), "缺少班级")
    if not any(cid in c["classes"] for c in my_courses(u)):
        raise ApiErr("400", "未报名该班级")
    url = need(b.get("videoUrl"), "缺少视频地址")
    v = {"id": S.nid("iv"), "userId": u["id"], "classesId": cid, "companionContent": b.get("companionContent"),
         "uploadTime": int(b.get("uploadTime") or now()), "uploadSuccessTime": now(),
         "videoUrl": re.sub(r"^https?://[^/]+", "", url) if "/files/" in url else url if "/" in url else "/files/" + url,
         "remarks": []}  # a bare object key (the app strips "data/") is the stored object's name
    S.d["interviews"].append(v)
    return {"id": v["id"], "classesId": cid, "companionContent": v["companionContent"],
            "uploadTime": v["uploadTime"], "videoUrl": r.abs(v["videoUrl"])}


# ---------------------------------------------------------------- newer part: homework (HomeworkApi)

@api("GET", "/b/classes/biz/classes/schedule/exam/app/page")
def homework_list(r):
    u, sid, cid = r.user, r.p("scheduleId"), r.p("classesId")
    own = {l["id"] for l in my_lessons(u)}
    hs = [h for h in S.d["homework"] if h["lessonId"] in own and (not sid or h["lessonId"] == sid)
          and (not cid or S.one("lessons", h["lessonId"])["classesId"] == cid)]
    return page([hw_item(r, u, h) for h in hs], r.p("current"), r.p("size"))


def hw_file(r):
    # Homework files the list hands out as URLs (read through HomeworkApi's @Url calls).
    m = re.search(r"/hw/(detail|answer|question|daily)/([\w-]+)\.json$", r.path)
    if not m:
        return None
    kind, key = m.groups()
    if kind == "detail":
        return hw_detail(S.get("homework", key, "作业"))
    if kind == "question":
        h, q = find_question(key)
        return question(h, q)
    if kind == "daily":
        d = next((d for d in dailies() if d["id"] == key), None) or fail("练习记录不存在", "404")
        return {"list": json.dumps(d["answers"], ensure_ascii=False)}
    s = S.get("submissions", key, "答题记录")
    return {"list": json.dumps(s["answers"], ensure_ascii=False)}


@api("POST", "/b/classes/biz/student/exam/app/schedule/submit")
def submit_homework(r):
    b, u = r.json or {}, r.user
    h = S.get("homework", need(b.get("examId"), "缺少作业"), "作业")
    if h["lessonId"] not in {l["id"] for l in my_lessons(u)}:
        raise ApiErr("403", "未报名该课程")
    graded, right, score = grade(h, b.get("answers"))
    cid = S.one("lessons", h["lessonId"])["classesId"]
    S.d["submissions"].append({"id": S.nid("sub"), "userId": u["id"], "examId": h["id"], "scheduleId": h["lessonId"],
                               "classesId": cid, "answers": graded, "right": right, "score": score, "quesNum": len(h["questions"]),
                               "useTime": b.get("useTime"), "time": now()})
    record_errors(u, h, graded, cid)
    return True


@api("GET", "/b/classes/study/errorSet/getErrorSetSwitchStatus")
def error_switch(r):
    return {"switchId": r.user["id"], "switchStatus": r.user.get("errorSwitch", "1")}


@api("POST", "/b/classes/study/errorSet/operateErrorSetSwitch")
def set_error_switch(r):
    r.user["errorSwitch"] = "1" if str(r.p("switchStatus")) == "1" else "0"


@api("POST", "/b/classes/study/errorSet/checkIsRemove")
def check_is_remove(r):
    # A question answered right while removal is switched on leaves the error set.
    b = r.json or {}
    e = (b.get("errorDeleteVO") or {})
    if str(b.get("answerStatus")) in ("Y", "1") and str(b.get("switchStatus")) == "1":
        S.d["errorSet"] = [x for x in S.d["errorSet"] if not (x["userId"] == r.user["id"] and x["questionId"] == e.get("questionId"))]


@api("GET", "/b/classes/study/errorSet/listDetail")
def mistakes(r):
    es = sorted((e for e in S.d["errorSet"] if e["userId"] == r.user["id"] and (not r.p("classesId") or e["classesId"] == r.p("classesId"))),
                key=lambda e: -e["createTimeStamp"])
    rows = []
    for e in es:
        h, q = find_question(e["questionId"])
        rows.append({"collectId": e["collectId"], "questionId": q["id"], "questionContent": q["content"], "questionType": q["type"],
                     "questionUrl": r.abs("/hw/question/%s.json" % q["id"]), "errorNum": e["errorNum"], "totalNum": e["totalNum"],
                     "createTimeStamp": e["createTimeStamp"]})
    pg = page(rows, r.p("current"), r.p("size"))
    return {k: pg[k] for k in ("total", "pages", "records")}


@api("POST", "/b/classes/study/errorSet/deleteErrorQuestion")
def delete_mistake(r):
    cid = r.p("collectId")
    S.d["errorSet"] = [e for e in S.d["errorSet"] if not (e["userId"] == r.user["id"] and e["collectId"] == cid)]


@api("GET", "/b/classes/study/errorSet/listByClasses")
def class_mistakes(r):
    rows = {}
    for e in S.d["errorSet"]:
        if e["userId"] == r.user["id"]:
            x = rows.setdefault(e["classesId"], {"classesId": e["classesId"], "classesName": S.one("classes", e["classesId"])["name"], "errorSetNum": 0})
            x["errorSetNum"] += 1
    pg = page(list(rows.values()), r.p("current"), r.p("size"))
    return {k: pg[k] for k in ("total", "pages", "records")}


# ---------------------------------------------------------------- newer part: messages (MessageApi)

@api("GET", "/b/classes/biz/message/center/unReadNum")
def unread(r):
    return sum(1 for m in S.d["messages"] if m["to"] == r.user["id"] and not m["read"])


@api("GET", "/b/classes/biz/message/center/conversation/list")
def conversation_list(r):
    return [c for c in conversations(r.user) if c["conversationType"] != "interact"]


@api("GET", "/b/classes/biz/message/center/interact")
def interact(r):
    return next((c for c in conversations(r.user) if c["conversationType"] == "interact"), None)


@api("GET", "/b/classes/biz/message/center/conversation/message")
def conversation_messages(r):
    u, cv = r.user, S.get("conversations", r.p("conversationId"), "会话")
    ms = sorted((m for m in S.d["messages"] if m["to"] == u["id"] and m["conversation"] == cv["id"]),
                key=lambda m: -m["sendTime"])
    me = {"userId": u["id"], "userName": u.get("nickName") or u["name"], "userMobile": u.get("phone"), "userType": "1",
          "userPhoto": r.abs(u.get("headImgUrl"))}
    return page([{"id": m["id"], "title": m["title"], "content": m["content"], "messageType": m.get("type", "1"),
                  "sendTime": m["sendTime"], "watch": m["read"], "self": False, "receiver": me,
                  "sender": m.get("sender") or {"userId": cv["id"], "userName": cv["title"], "userType": "2", "userPhoto": cv.get("icon")},
                  "relation": m.get("relation")} for m in ms], r.p("current"), r.p("size"))


@api("POST", "/b/classes/biz/message/center/conversation/read")
def read_conversation(r):
    for m in S.d["messages"]:
        if m["to"] == r.user["id"] and m["conversation"] == r.p("conversationId"):
            m["read"] = True
    return True


@api("POST", "/b/classes/biz/message/center/all/read")
def read_all(r):
    for m in S.d["messages"]:
        if m["to"] == r.user["id"]:
            m["read"] = True
    return True


@api("POST", "/b/classes/biz/message/center/read")
def read_message(r):
    m = S.get("messages", need(r.p("messageId", "id"), "缺少消息"), "消息")
    if m["to"] != r.user["id"]:
        raise ApiErr("404", "消息不存在")
    m["read"] = True


# ---------------------------------------------------------------- older part (RxService, RxUnivService, AiHttp)

def org_vo(o):
    if not o:
        return None
    return {"licenseCode": o["code"], "code": o["code"], "name": o["name"], "shortName": o.get("shortName") or o["name"],
            "logo": o.get("logo"), "headlineName": o.get("headlineName"), "hotline": o.get("hotline"),
            "linkman": o.get("contactTeacher"), "telphone": o.get("hotline"), "slogan": o.get("slogan"),
            "puAlpha": (o.get("watermark") or {}).get("puAlpha"), "puImgUrl": (o.get("watermark") or {}).get("puImgUrl"),
            "puLocation": (o.get("watermark") or {}).get("puLocation"), "skipVideoBegin": "0", "bannerList": o.get("banners", []),
            "offlineTeaching": o.get("offlineTeaching")}


def user_vo(r, u, token=None):
    o = org(u.get("org"))
    return {"stuId": u["id"], "userId": u["id"], "token": token or r.token, "stuName": u["name"], "stuNo": u.get("account"),
            "nickName": u.get("nickName"), "photo": r.abs(u.get("headImgUrl")) or "", "telphone": u.get("phone"),
            "licenseCode": u.get("org"), "isTrial": u.get("isTrial", "Y"), "isAuth": u.get("isAuth", "N"),
            "fuwu": o and o.get("fuwu", "0"), "orgType": o and o.get("orgType", "0"), "host": o and o.get("host"), "orgHost": o and (o.get("host") or o.get("pcAddr")),
            "isCredit": "0", "showJob": "0", "loginTime": now(), "orgInfoVO": org_vo(o), "allowShareSale": u.get("allowShareSale", "0"),
            # the course types to pick from at the first sign-in (until the user has chosen the ones they like)
            "openCourses": [] if u.get("interests") else
            [{"code": k, "name": v} for k, v in sorted({c.get("courseType"): c.get("courseTypeName") for c in my_courses(u)}.items())]}


def olist(items, **kw):
    return dict(kw, list=items, data=items, count=len(items))


def opaged(r, out):
    # A BaseData page of an old list: the items of page/limit, with the page count the app pages by.
    n, size, items = max(int(r.p("page", default=1)), 1), max(int(r.p("limit", default=10)), 1), out["list"]
    return olist(items[(n - 1) * size:n * size], page={"pageNo": n, "totalPage": (len(items) + size - 1) // size, "totalCount": len(items)})


def old_login(r, u, org_code):
    if org_code:
        if org_code not in u["orgs"]:
            raise ApiErr("0", "您不是该机构的学员")
        u["org"] = org_code
    elif len(u["orgs"]) > 1:  # several organisations: the app asks which one
        return {"orgList": [{"licenseCode": c, "name": (org(c) or {}).get("name"),
                             "shortName": (org(c) or {}).get("shortName") or (org(c) or {}).get("name")} for c in u["orgs"]],
                "stuName": u["name"]}
    tok = issue_token(u, "old")
    return user_vo(r, u, tok)


@old("studentApi", "reciprocal", action="checkLogin", auth=False)
def checkLogin(r):
    u = user_by_login(need(r.p("stuNo", "account", "telphone", "mobile"), "请输入账号"))
    if not u or not check_password(u, r.p("pass", "password")):
        raise ApiErr("0", "账号或密码错误")
    return old_login(r, u, r.p("licenseCode", "orgCode"))


@old("studentApi", "reciprocal", action="checkMobileLogin", auth=False)
def checkMobileLogin(r):
    phone, code = need(r.p("telphone", "mobile", "phone"), "请输入手机号"), r.p("code", "smsCode", "verifyCode")
    sms_check(phone, "app1", code, consume=False)
    u = user_by_phone(phone)
    if not u:
        raise ApiErr("0", "该手机号未注册，请先注册")
    out = old_login(r, u, r.p("licenseCode", "orgCode"))
    if "orgList" not in out:  # the code is used up once a session is issued, not by the organisation list
        sms_check(phone, "app1", code)
    return out


def send_code(r):
    sms_issue(r.p("telphone", "mobile", "phone"), "app1")
    return {}


for _a in ("sendMobileCode", "sendSmsCode", "getVerificationCode", "registerVerificationCode"):
    old("studentApi", "reciprocal", action=_a, auth=False)(send_code)


@old("studentApi", "reciprocal", action="checkSmsCode", auth=False)
def checkSmsCode(r):
    sms_check(r.p("telphone", "mobile", "phone"), "app1", r.p("code", "smsCode"), consume=False)
    return {}


old("studentApi", "reciprocal", action="checkVerificationCode", auth=False)(checkSmsCode)


@old("studentApi", auth=False)
def getLicenseCodeInformation(r):
    o = org(need(r.p("licenseCode", "code", "orgCode"), "请输入机构码"))
    if not o:
        raise ApiErr("0", "机构码不存在")
    return org_vo(o)


@old("studentApi", auth=False)
def registerCheck(r):
    if user_by_login(r.p("telphone", "stuNo", "mobile")):
        raise ApiErr("0", "该手机号已注册")
    return {}


@old("studentApi", auth=False)
def register(r):
    o = org(need(r.p("licenseCode", "orgCode"), "请输入机构码"))
    if not o:
        raise ApiErr("0", "机构码不存在")
    phone = need(r.p("telphone", "mobile", "phone"), "请输入手机号")
    # the older app checks the code on its first page (checkVerificationCode) and registers without it
    sms_check(phone, "app1", r.p("code", "smsCode", "verifyCode") or next(
        (x["code"] for x in reversed(S.d["sms"]) if x["phone"] == phone and x.get("checked") and not x["used"]), None))
    u = user_by_phone(phone)
    if u and o["code"] in u["orgs"]:
        raise ApiErr("0", "该手机号已在本机构注册")
    u = u or new_user(phone, None, password=need(r.p("pass", "password"), "请设置密码"), name=r.p("stuName", "name"),
                      sex=r.p("sex"), headImgUrl=r.p("photo"))
    u["orgs"].append(o["code"])
    u["org"] = o["code"]
    return user_vo(r, u, issue_token(u, "old"))


@old("studentApi", auth=False)
def findPassword(r):
    phone = need(r.p("telphone", "mobile", "phone"), "请输入手机号")
    sms_check(phone, "app1", r.p("code", "smsCode"))
    u = user_by_phone(phone) or fail("该手机号未注册")
    u["password"] = need(r.p("pass", "password", "newPass"), "请设置密码")
    return user_vo(r, u, issue_token(u, "old"))


@old("studentApi", "aiApi", action="checkAuth")
def checkAuth(r):
    t = S.d["tokens"][r.token]
    return {"data": {"loginTime": t["time"]}}


@old("studentApi", "reciprocal", action="modifyPass")
def modifyPass(r):
    if r.p("oldPass") and not check_password(r.user, r.p("oldPass")):
        raise ApiErr("0", "原密码错误")
    r.user["password"] = need(r.p("pass", "newPass", "password"), "请输入新密码")
    return {}


old("studentApi", action="modifyPassword")(modifyPass)


@old("studentApi")
def modifyUserInfo(r):
    if r.p("telphone") is not None:
        # a new number was proven by its code (checkSmsCode) on the app's previous step
        need(any(x["phone"] == r.p("telphone") and x.get("checked") for x in S.d["sms"]), "请先验证手机号")
        if any(u is not r.user and u.get("phone") == r.p("telphone") for u in S.d["users"]):
            raise ApiErr("0", "该手机号已注册")
    for k, f in (("name", "stuName"), ("nickName", "nickName"), ("sex", "sex"), ("headImgUrl", "photo"), ("birthday", "birthday"),
                 ("phone", "telphone")):
        if r.p(f) is not None:
            r.user[k] = r.p(f)
    return {}


def upload_face(r):
    need(r.files, "请选择图片")
    saved = [save_upload(r, f["data"], f["filename"], f["type"]) for f in r.files]
    key = saved[0][0]
    if r.path.endswith("studentApi.html") and ("changeFace" in r.raw_query or "uploadFace" in r.raw_query):
        r.user["headImgUrl"], r.user["headImgKey"] = "/files/" + key, key
    return {"url": ",".join(url for _, url in saved)}  # a topic reply's several pictures come back joined by commas


for _a in ("uploadFace", "changeFace", "uploadTopicPhoto", "uploadTopicAudio"):
    old("studentApi", action=_a)(upload_face)
for _a in ("uploadThemePhoto", "uploadThemeAudio"):
    old("socialApi", action=_a)(upload_face)


@old("studentApi")
def userQrcode(r):
    # The student's card code, one image per user under /files (a plain image: no QR encoder here).
    return {"url": r.abs(ensure_file("qrcode-%s.png" % r.user["id"], plain_png(120, 120, (40, 40, 40))))}


@old("studentApi", auth=False)
def getPhotoList(r):
    # The stock avatars to pick from (on registering, or in place of an own photo): one plain image per seeded colour.
    return olist([{"url": r.abs(ensure_file("avatar-%d.png" % i, plain_png(96, 96, tuple(c))))} for i, c in enumerate(S.d["avatars"])])


@old("studentApi")
def changeFaceUrl(r):
    r.user["headImgUrl"] = need(r.p("url"), "缺少头像地址")
    return {}


def plan_vo(r, u, c):
    return {"planclassesId": c["id"], "planclassesName": c["name"], "suitId": c.get("suitId"), "courseType": c.get("courseType"),
            "courseTypeName": c.get("courseTypeName"), "beginDate": fmt(c["begin"], "%Y-%m-%d"), "endDate": fmt(c["end"], "%Y-%m-%d"),
            "history": "1" if c["end"] < now() else "0", "showClasses": True, "showClassesAuth": True,
            "showLearningPath": bool(c.get("learningPath")), "learningState": learning_state(u, c) if c.get("learningPath") else None,
            "list": [class_vo(u, c, cid) for cid in c["classes"]]}


def learning_state(u, c):
    # The student's state in a plan class (LearningData): lessons signed into of those begun, lessons watched, questions
    # answered right of those answered, the mean homework score, and the lesson watched last.
    ls = [l for cid in c["classes"] for l in lessons_of(cid)]
    begun, ids = [l for l in ls if l["start"] <= now()], {l["id"] for l in ls}
    marks = [class_marks(u, cid) for cid in c["classes"]]
    subs = [s for s in S.d["submissions"] if s["userId"] == u["id"] and s["scheduleId"] in ids]
    last = max((p for p in S.d["progress"] if p["userId"] == u["id"] and p["scheduleId"] in ids), key=lambda p: p.get("time", 0), default=None)
    seen = last and S.one("lessons", last["scheduleId"])
    pct = lambda a, b: "%d%%" % round(100.0 * a / b) if b else "0%"
    return {"planclassesId": c["id"], "planclassesName": c["name"], "signUpRate": pct(sum(1 for l in begun if signed(u, l)), len(begun)),
            "finishRate": pct(sum(1 for l in ls if watched(u, l["id"])), len(ls)),
            "correctRate": pct(sum(m["rightNum"] for m in marks), sum(m["completeNum"] for m in marks)),
            "advanceScore": str(round(sum(s["score"] for s in subs) / len(subs))) if subs else None,
            "classesId": seen and seen["classesId"], "classesName": seen and S.one("classes", seen["classesId"])["name"],
            "scheduleId": seen and seen["id"], "activityName": seen and seen["name"], "lastWatchTime": last and last.get("videoPlayedTime") or 0}


def web(f):
    WEB[f.__name__] = f
    return f


@web
def learningState(r):
    # 学习路径: the plan class's learning state for the signed-in user, and each of its lessons signed into / watched.
    c = next((c for c in my_courses(r.user) if c["id"] == r.p("planclassesId")), None) or fail("班级不存在")
    s = learning_state(r.user, c)
    rows = [("出勤率", s["signUpRate"]), ("完课率", s["finishRate"]), ("正确率", s["correctRate"]),
            ("预估分", s["advanceScore"] or "暂无"), ("最近学习", s["activityName"] or "暂无")]
    return "<h3>%s</h3><p>%s的学习路径</p><table>%s</table><ol>%s</ol>" % (
        escape(c["name"]), escape(r.user["name"]), "".join("<tr><td>%s</td><td>%s</td></tr>" % (k, escape(v)) for k, v in rows),
        "".join("<li>%s %s %s</li>" % (escape(l["name"]), "已签到" if signed(r.user, l) else "未签到", "已学" if watched(r.user, l["id"]) else "未学")
                for cid in c["classes"] for l in lessons_of(cid)))


def class_vo(u, c, cid):
    e, cl = class_entity(u, c, cid), S.one("classes", cid)
    return {"id": cid, "className": cl["name"], "title": cl["name"], "planclassesId": c["id"], "planclassesName": c["name"],
            "cover": cl.get("cover"), "lecturerName": cl.get("lecturer"), "scheduleNum": e["scheduleNum"], "stuNum": str(e["stuNum"]),
            "completePercent": str(int(e["progress"] * 100)), "beginDate": fmt(c["begin"], "%Y-%m-%d"),
            "endDate": fmt(c["end"], "%Y-%m-%d"), "isTrialClass": "N", "courseType": c.get("courseType"), "suitId": c.get("suitId"),
            "signInNum": sum(1 for l in lessons_of(cid) if signed(u, l)),
            "ebookNum": sum(1 for b in S.d.get("ebooks", []) if b["classesId"] == cid),
            "audioNum": sum(1 for b in S.d.get("ebooks", []) if b["classesId"] == cid and b.get("audioSeconds")),
            "rank": next((x["rank"] for x in class_rank(cid, c["id"]) if x["stuId"] == u["id"]), None), **class_marks(u, cid)}


@old("studentApi")
def getStuPlanClasses(r):
    order = r.user.get("planOrder") or []
    cs = sorted(my_courses(r.user), key=lambda c: order.index(c["id"]) if c["id"] in order else len(order))
    # With an offline plan class the list carries the banner (750:172) that opens the offline guidance.
    top = {"name": "线下辅导", "cover": r.abs(ensure_file("offline-guidance.png", plain_png(750, 172, (75, 125, 253))))}
    return olist([plan_vo(r, r.user, c) for c in cs], orderLink=None, stickTop=top if any(c.get("offline") for c in cs) else None)


@old("studentApi")
def savePlanOrder(r):
    r.user["planOrder"] = [x.get("planclassesId") for x in json.loads(need(r.p("body"), "缺少班级顺序"))]
    return {}


old("studentApi", action="getPlanClassesWithLearning")(getStuPlanClasses)


@old("studentApi", action="getNewPlanClasses")
def getNewPlanClasses(r):
    cs = [c for c in my_courses(r.user) if not r.p("planclassesId") or c["id"] == r.p("planclassesId")]
    return olist([class_vo(r.user, c, cid) for c in cs for cid in c["classes"]])


old("studentApi", "reciprocal", action="getPlanclasses")(getNewPlanClasses)


@old("studentApi")
def getOfflinePlanClasses(r):
    return olist([plan_vo(r, r.user, c) for c in my_courses(r.user) if c.get("offline")])


def share_orders(u, share_id=None, paid=True):
    # Orders bought through the user's share links; only paid ones earn commission.
    return [o for o in S.d.get("shareOrders", []) if o["sharerId"] == u["id"] and (share_id is None or o["shareId"] == share_id)
            and (not paid or o["status"] == "1")]


def commission_of(u):
    total = sum(o["commission"] for o in share_orders(u))
    ws = [w for w in S.d.get("withdrawals", []) if w["userId"] == u["id"]]
    pending = sum(w["money"] for w in ws if w["status"] == "0")
    free = round(total - sum(w["money"] for w in ws), 2)
    return {"totalMoney": round(total, 2), "money": free, "withdrawalsMoney": free, "inadmissibilityMoney": round(pending, 2)}


@old("studentApi")
def getMyCommission(r):
    return {"data": commission_of(r.user)}


@old("studentApi")
def getMyCommissionList(r):
    cs = [{"id": o["id"], "shareId": o["shareId"], "name": S.get("shareCourses", o["shareId"], "该分享课程")["name"],
           "orderName": o.get("orderName"), "orderMoney": o["orderMoney"], "money": o["commission"], "createTime": o["createTime"], "status": o["status"]}
          for o in sorted(share_orders(r.user), key=lambda o: o["createTime"], reverse=True)]
    return opaged(r, olist(cs))


def share_course_vo(r, c):
    ss = [s for s in S.d.get("shareSales", []) if s["userId"] == r.user["id"] and s["shareId"] == c["id"]]
    os_ = share_orders(r.user, c["id"])
    return dict({k: v for k, v in c.items() if k not in ("id", "org", "courseId", "classes", "linkers")},
                id=c["id"], shareId=c["id"], shareUrl=r.abs("/share/%s.html?u=%s" % (c["id"], r.user["id"])), cover=r.abs(c.get("cover")),
                createTime=ss[0]["createTime"] if ss else None, watchNum=sum(s["watchNum"] for s in ss), saleNum=len(os_),
                totalShareMoney=round(sum(o["commission"] for o in os_), 2))


@old("studentApi")
def getShareCourse(r):
    return olist([share_course_vo(r, c) for c in S.d.get("shareCourses", []) if c["org"] == r.user.get("org") and c["status"] == "1"])


@old("studentApi")
def getMyShareCourse(r):
    ss = [share_course_vo(r, S.get("shareCourses", s["shareId"], "该分享课程")) for s in S.d.get("shareSales", []) if s["userId"] == r.user["id"]]
    start = (max(int(r.p("page", default=1)), 1) - 1) * int(r.p("limit", default=10))
    return olist(ss[start:start + int(r.p("limit", default=10))])


@old("studentApi")
def getShareSaleDetail(r):
    c = S.one("shareCourses", r.p("shareId"))
    if c is None or c["org"] != r.user.get("org"):
        fail("该分享课程不存在")
    bought = any(o["userId"] == r.user["id"] and o["shareId"] == c["id"] and o["status"] == "1" for o in S.d.get("shareOrders", []))
    return {"data": dict(share_course_vo(r, c), orgName=(org(c["org"]) or {}).get("name"), isOrder="1" if bought else "0",
                         classesList=[{"classesName": S.one("classes", cid)["name"], "cover": r.abs(S.one("classes", cid).get("cover"))}
                                      for cid in c.get("classes", [])],
                         noticeList=c.get("linkers", []))}


@old("studentApi")
def shareSaleSuccess(r):
    c = S.one("shareCourses", r.p("shareId")) or fail("该分享课程不存在")
    if not any(s["userId"] == r.user["id"] and s["shareId"] == c["id"] for s in S.d.setdefault("shareSales", [])):
        S.d["shareSales"].append({"id": S.nid("ss"), "userId": r.user["id"], "shareId": c["id"], "createTime": fmt(now(), "%Y-%m-%d"), "watchNum": 0})
    return {"data": share_course_vo(r, c)}


@old("studentApi")
def topayShareOrder(r):
    # Billing stand-in: the order is made and stays unpaid; nothing here marks it paid.
    c = S.one("shareCourses", r.p("shareId")) or fail("该分享课程不存在")
    o = {"id": S.nid("so"), "shareId": c["id"], "sharerId": None, "userId": r.user["id"], "orderName": c["name"],
         "orderMoney": c["discountMoney"], "commission": c["shareMoney"], "status": "0", "createTime": fmt(now())}
    S.d.setdefault("shareOrders", []).append(o)
    return {"data": {"prepayId": o["id"], "orderName": o["orderName"], "orderMoney": o["orderMoney"], "telphone": r.user.get("phone"),
                     "paymentName": (org(c["org"]) or {}).get("name"), "nonceStr": uuid.uuid4().hex, "packageValue": "Sign=WXPay",
                     "partnerId": None, "sign": None, "timeStamp": str(now() // 1000)}}


def wx_bind_vo(r, u):
    b = u.get("wxBind")
    return {"isBindWx": "1" if b else "0", "authName": (b or {}).get("authName"),
            "url": r.abs("/weixinApi.html?bindWx&stuId=%s" % u["id"])}


@old("studentApi")
def getWxBindInfo(r):
    return {"data": wx_bind_vo(r, r.user)}


@old("studentApi")
def unWxBindInfo(r):
    r.user.get("wxBind") or fail("暂未绑定账号")
    r.user["wxBind"] = None
    return {"data": wx_bind_vo(r, r.user)}


@old("weixinApi", auth=False)
def bindWx(r):
    # The page the bind QR code opens in WeChat: binds the scanning WeChat user as the withdrawal account.
    u = S.get("users", need(r.p("stuId"), "缺少学员"), "学员")
    u["wxBind"] = {"authName": need(r.p("nickname"), "缺少微信昵称")}
    return {"data": wx_bind_vo(r, u)}


@old("studentApi")
def withdrawalsMoney(r):
    money = float(need(r.p("money"), "请输入提现金额"))
    r.user.get("wxBind") or fail("请先绑定微信提现账号")
    if money <= 0 or money > commission_of(r.user)["withdrawalsMoney"]:
        fail("可提现金额不足")
    w = {"id": S.nid("wd"), "userId": r.user["id"], "money": money, "status": "0", "createTime": fmt(now())}
    S.d.setdefault("withdrawals", []).append(w)
    return {"data": dict(commission_of(r.user), createTime=w["createTime"])}


@old("share", action="resourceDetail")
def share_resource_detail(r):
    s = next((s for s in S.d.get("shareResources", []) if s["id"] == r.p("resourceId") and s["userId"] == r.user["id"]), None) \
        or fail("该资源不存在")
    rs = [dict(res_item(r, x), title=x["name"], name=x["name"], type="2" if x.get("type") == "2" else "1") for x in S.d["resources"] if x["lessonId"] == s.get("lessonId")]
    return {"data": {"scheduleId": s.get("lessonId"), "knowId": s.get("lessonId"), "docList": [x for x in rs if x["resourceType"] != "2"],
                     "videoList": [x for x in rs if x["resourceType"] == "2"]}}


@old("share")
def myResourceList(r):
    return olist([{k: s.get(k) for k in ("id", "name", "subTitle", "cover")}
                  for s in S.d.get("shareResources", []) if s["userId"] == r.user["id"]])


@old("studentApi")
def getClassesByPlanclassesId(r):
    c = next((c for c in my_courses(r.user) if c["id"] == r.p("planclassesId")), None) or fail("未报名该课程")
    return olist([{"planclassesId": c["id"], "planclassesName": c["name"], "id": cid, "classesId": cid,
                   "classesName": S.one("classes", cid)["name"], "className": S.one("classes", cid)["name"],
                   "lecturerName": S.one("classes", cid).get("lecturer"), "courseImageCover": S.one("classes", cid).get("cover"),
                   "isTrialClass": False} for cid in c["classes"]])


@old("studentApi")
def getCurPlanclassesClasses(r):
    c = next((c for c in my_courses(r.user) if c["id"] == r.p("planclassesId")), None) or fail("未报名该课程")
    return {"data": plan_vo(r, r.user, c)}


def schedule_vo(u, l):
    c, cl = course_of_lesson(u, l) or {}, S.one("classes", l["classesId"])
    return {"id": l["id"], "scheduleId": l["id"], "scheduleName": l["name"], "showName": l["name"], "classesId": cl["id"], "classesName": cl["name"],
            "planclassesId": c.get("id"), "planclassesName": c.get("name"), "startTime": fmt(l["start"], "%Y-%m-%d %H:%M:%S"), "endTime": fmt(l["end"], "%Y-%m-%d %H:%M:%S"),
            "learnDate": fmt(l["start"], "%Y-%m-%d"), "signUpDate": fmt(l["start"], "%Y-%m-%d"), "playDate": fmt(l["start"], "%Y-%m-%d %H:%M:%S"), "classTime": fmt(l["start"], "%H:%M") + "-" + fmt(l["end"], "%H:%M"),
            "dayInterval": fmt(l["start"]) + "-" + fmt(l["end"], "%H:%M"), "week": fmt(l["start"], "%w"), "status": live_status(l), "scheduleStatus": live_status(l), "cover": cl.get("cover"),
            "lecturerName": cl.get("lecturer"), "isTrialClass": "N", "courseType": c.get("courseType"),
            "signUpNum": sum(1 for s in S.d["signs"] if s["scheduleId"] == l["id"]),
            "isSign": signed(u, l),
            "isSignUp": "1" if signed(u, l) else "0"}


def schedules_where(r, keep):
    ls = [l for l in my_lessons(r.user) if keep(l) and (not r.p("planclassesId") or (course_of_lesson(r.user, l) or {}).get("id") == r.p("planclassesId"))
          and (not r.p("classesId") or l["classesId"] == r.p("classesId"))]
    return olist([schedule_vo(r.user, l) for l in ls])


today = lambda l: fmt(l["start"], "%Y-%m-%d") == fmt(now(), "%Y-%m-%d")
# the sign list reads status as signed ("1") or not ("0"); scheduleStatus keeps the lesson's own
old("studentApi", action="todaySchedule")(lambda r: olist([dict(v, status=v["isSignUp"]) for v in schedules_where(r, today)["list"]]))
old("studentApi", action="recentSchedule")(lambda r: schedules_where(r, lambda l: l["end"] >= now() - DAY and l["start"] <= now() + 7 * DAY))
old("studentApi", action="signScheduleList")(lambda r: opaged(r, schedules_where(r, lambda l: l["start"] <= now() + DAY)))
old("studentApi", action="getScheduleList")(lambda r: schedules_where(r, lambda l: True))
old("studentApi", action="getClassScheduleByListPage")(lambda r: opaged(r, schedules_where(r, lambda l: True)))
# make-up signs: the lessons over that the student did not sign
old("studentApi", action="getSchedules")(lambda r: schedules_where(r, lambda l: l["end"] < now() and not signed(r.user, l)))
old("studentApi", action="getHistoryScheduleList")(lambda r: schedules_where(r, lambda l: l["end"] < now()))
old("studentApi", action="getLivePreviewList")(lambda r: schedules_where(r, lambda l: l["start"] > now()))


# a lesson's live status ("0" to come, "1" live, "2" over) as an activity's status (0, 1, 3)
ACTIVITY_STATUS = {"0": 0, "1": 1, "2": 3}


def old_live_vo(u, l, r):
    v, st, p = schedule_vo(u, l), live_status(l), watched(u, l["id"])
    v.update(activityId=l["id"], activityName=l["name"], activityStatus=ACTIVITY_STATUS[st],
             activityDate=fmt(l["start"], "%Y-%m-%d"), playMode="2" if st != "2" else "3", plChannelId="ch-" + l["id"], pushType=l.get("pushType", "1"),
             replyUrl=r.abs("/live/replies.json"), lastWatchTime=p and str(p["videoPlayedTime"]),
             # the live list groups its lives by day from startTime read as yyyy-MM-dd HH:mm:ss
             startTime=fmt(l["start"], "%Y-%m-%d %H:%M:%S"), endTime=fmt(l["end"], "%Y-%m-%d %H:%M:%S"))
    v.update(old_play_info(r, l, st))
    v.update(trial_vo(u, l))
    return v


def trial_of(u, l):
    return next((t for t in S.d["trials"] if t["userId"] == u["id"] and t["scheduleId"] == l["id"]), None)


def trials_left(u, cl):
    return cl["trialCount"] - sum(1 for t in S.d["trials"] if t["userId"] == u["id"] and t["classesId"] == cl["id"])


def trial_vo(u, l):
    # A lesson of a trial class (trialCount trials of its lessons for each student, trialTime seconds each): the student's
    # trials left, and whether (hasTrial "1") and when this lesson's trial was used; untried, it would start now. With no
    # trial left and this one untried, it counts as used, at no time: the live screen's trial is over at once.
    cl = S.one("classes", l["classesId"])
    if not cl.get("trialCount"):
        return {}
    t, left = trial_of(u, l), trials_left(u, cl)
    return {"isTrialClass": "1", "isTrial": "0", "trialTime": l.get("trialTime", 0), "remainingCount": left,
            "hasTrial": "1" if t or left <= 0 else "0",
            "hasTrialTime": fmt(t["time"] if t else now(), "%Y-%m-%d %H:%M:%S") if t or left > 0 else None}


@api("GET", "/live/replies.json", auth=False, raw=True)
def live_replies(r):
    # The live chat's quick phrases (快捷语): a stored list of strings, read by the live's replyUrl.
    return S.d.get("liveReplies", [])


@api("GET", "/data/app/json/chat/default.o", auth=False, raw=True)
def flower_texts(r):
    # The texts a flower sent in the live chat says (one picked at random): a stored list of strings, a plain JSON file.
    return S.d.get("flowerTexts", [])


def old_play_info(r, l, st):
    # What the older live screen's player opens (the lesson as a Video, its rates): until the end, the channel's
    # stream of each definition; once over, the lesson's recorded video (mediaId its vod) of each definition, the
    # same files as the vendor's vod, served under /media/.
    if st != "2" and l.get("channelId"):
        src, out = l["channelId"], {}
    elif st == "2" and l.get("vodId"):
        src, out = l["id"], {"mediaId": l["vodId"]}
    else:
        return {}
    defs = l.get("definitions") or [{"name": "高清", "type": "high"}]
    return dict(out, title=l["name"], type="1", selectIndex=0,
                list=[{"type": d["name"], "code": d["type"], "fileSize": MEDIA_SIZE, "url": r.abs("/media/%s-%s.mp4" % (src, d["type"]))}
                      for d in defs])


@old("studentApi")
def getLiveList(r):
    # Old live list: type "1" the past lives, newest first, else those not over, soonest first; a next page
    # starts past startTime; optionally of one course type / keyword / plan class. With beginTime/endTime: those
    # starting in that window, over or not.
    past = r.p("type") == "1"
    ls = [l for l in (reversed(my_lessons(r.user)) if past else my_lessons(r.user)) if (r.p("beginTime") or (l["end"] < now()) == past)
          and (not r.p("beginTime") or r.p("beginTime") <= fmt(l["start"], "%Y-%m-%d %H:%M:%S") <= r.p("endTime"))
          and (not r.p("startTime") or (fmt(l["start"]) < r.p("startTime") if past else fmt(l["start"]) > r.p("startTime")))
          and (not r.p("courseId") or (course_of_lesson(r.user, l) or {}).get("courseType") == r.p("courseId"))
          and (not r.p("keyWord") or r.p("keyWord") in l["name"])
          and (not r.p("classesId") or l["classesId"] == r.p("classesId"))]
    return olist([v for v in (old_live_vo(r.user, l, r) for l in ls) if not r.p("planclassesId") or v["planclassesId"] == r.p("planclassesId")])


def my_live(r):
    return next((l for l in my_lessons(r.user) if l["id"] == r.p("id")), None) or fail("直播不存在")


@old("studentApi")
def getActivityInfo(r):
    # One live of the student's, with its view and flower counts (addVideoInfoNum) and its share: the lead-in page of
    # the student's organisation for that lesson, which the invite card's code points at.
    l = my_live(r)
    v = old_live_vo(r.user, l, r)
    return dict(v, watchNum=l.get("watchNum", 0), flowerNum=l.get("flowerNum", 0), shareTitle=l["name"],
                shareUrl=r.abs("/weixinApi/leadIn.html?licenseCode=%s&scheduleId=%s&planclassesId=%s&classesId=%s" % (
                    r.user.get("org") or "", l["id"], v["planclassesId"] or "", l["classesId"])))


@old("studentApi")
def getActivityStatus(r):
    # The live's status and play addresses now (the player asks again on a change of rate).
    return old_live_vo(r.user, my_live(r), r)


@old("studentApi")
def addVideoInfoNum(r):
    # One more view (field watchNum, on entering a live) or flower (flowerNum) of a live.
    l, f = my_live(r), r.p("field")
    if f not in ("watchNum", "flowerNum"):
        fail("未知的计数")
    l[f] = l.get(f, 0) + 1
    return {}


@old("studentApi")
def addLiveWatchInfo(r):
    # The seconds of a live watched (time), added to the student's record of that lesson, which the watch
    # records (getLiveWatchInfoList) and the study totals read.
    l = my_schedule(r)
    p = watch_record(r.user, l)
    p.update(watchDuration=p["watchDuration"] + int(float(need(r.p("time"), "缺少观看时间"))), time=now(), closed=False,
             classesId=r.p("classesId") or l["classesId"])
    return {}


@old("studentApi")
def saveLastWatchTime(r):
    # When the student last watched a lesson's video (time: the moment, in ms, its play began, as the live screen
    # reports on a pause), kept on the student's record of that lesson, which the watch records list and date by.
    l = my_schedule(r)
    p = watch_record(r.user, l)
    p.update(time=int(float(need(r.p("time"), "缺少观看时间"))), closed=False, classesId=p.get("classesId") or l["classesId"])
    return {}


@old("studentApi")
def checkCourseTimes(r):
    # A trial of a trial class's lesson used (the live screen sends it as the student's trial starts): kept once per lesson,
    # with its moment, while the student has trials of that class left; the lives then report one trial fewer.
    l = my_schedule(r)
    cl = S.one("classes", l["classesId"])
    if not cl.get("trialCount"):
        fail("该课程不是体验课")
    if trial_of(r.user, l):
        return {}
    if trials_left(r.user, cl) <= 0:
        fail("您的体验次数已用完")
    S.d["trials"].append({"userId": r.user["id"], "scheduleId": l["id"], "classesId": cl["id"], "time": now()})
    return {}


@old("studentApi")
def checkVideoDownload(r):
    # A video's download address, for a signed-in student: the address asked for (a rate's), made absolute.
    return {"url": r.abs(need(r.p("url"), "缺少视频地址"))}


@old("studentApi")
def workInfoList(r):
    # Homework of each class of the user's plan classes: exams and questions, all and done.
    out = []
    for c in my_courses(r.user):
        if r.p("planclassesId") and c["id"] != r.p("planclassesId"):
            continue
        for cid in c["classes"]:
            cl, hs = S.one("classes", cid), [h for h in S.d["homework"] if S.one("lessons", h["lessonId"])["classesId"] == cid]
            done = [h for h in hs if submission(r.user, h["id"])]
            out.append({"classesId": cid, "classesName": cl["name"], "planclassesId": c["id"], "planclassesName": c["name"],
                        "cover": cl.get("cover"), "allExamNum": len(hs), "completeExamNum": len(done),
                        "allQueNum": sum(len(h["questions"]) for h in hs), "completeQueNum": sum(len(h["questions"]) for h in done)})
    return {"data": out, "list": out}


@old("studentApi")
def getLiveWatchInfoList(r):
    ps = sorted((p for p in S.d["progress"] if p["userId"] == r.user["id"]), key=lambda p: -p["time"])
    out = []
    for p in ps:
        l = S.one("lessons", p["scheduleId"])
        c = course_of_lesson(r.user, l) or {}
        if (r.p("planclassesId") and c.get("id") != r.p("planclassesId")) or (r.p("classesId") and l["classesId"] != r.p("classesId")):
            continue
        out.append(dict(old_live_vo(r.user, l, r), lastWatchTime=int(p["videoPlayedTime"] or 0), lastModifiedTime=fmt(p["time"]),
                        updateTime=fmt(p["time"]), watchType="1"))
    return olist(out)


@old("studentApi")
def getShareTemplate(r):
    # The invite-card template of the organisation: a plain card image; the app draws the share code at frame (card fractions).
    card = ensure_file("card-%s.png" % (r.user.get("org") or "none"), plain_png(300, 480, (255, 236, 200)))
    return olist([{"title": "邀请卡", "imageUrl": r.abs(card), "frame": {"x": 0.35, "y": 0.6, "w": 0.3}}])


@old("studentApi", action="signInSchedule")
def signInSchedule(r):
    l = my_schedule(r)
    if l["start"] - 3600000 > now() or now() > l["end"]:
        raise ApiErr("0", "不在签到时间内")
    if not signed(r.user, l):
        S.d["signs"].append({"userId": r.user["id"], "scheduleId": l["id"], "time": now()})
    return schedule_vo(r.user, l)


@old("studentApi", "reciprocal", action="receiveSign")
def receiveSign(r):
    # The gesture sign of a lesson the teacher opened by an IM message (msgAction 11 sign-in, 12 sign-out).
    l = my_schedule(r)
    s = next((s for s in S.d["signs"] if s["scheduleId"] == l["id"] and s["userId"] == r.user["id"]), None)
    if s is None:
        S.d["signs"].append(s := {"userId": r.user["id"], "scheduleId": l["id"], "time": now()})
    if r.p("msgAction") == "12":
        s["signOut"] = now()
    return {}


@old("reciprocal", "studentApi")
def receiveQrcodeSign(r):
    # The sign screen's sign (scanned code, list or make-up): open from an hour before the lesson; after it, a make-up sign.
    l = my_schedule(r)
    if l["start"] - 3600000 > now():
        raise ApiErr("0", "课次未开始，暂不能签到")
    if not signed(r.user, l):
        S.d["signs"].append({"userId": r.user["id"], "scheduleId": l["id"], "time": now(), "address": r.p("address"),
                             "latitude": r.p("latitude"), "longitude": r.p("longitude"), "identifier": r.p("identifier")})
    return dict(schedule_vo(r.user, l), mess="补签到成功" if now() > l["end"] else "签到成功")


@old("studentApi")
def signLastSchedule(r):
    # Without a scheduleId the lesson open for signing now is taken.
    if not r.p("scheduleId"):
        r.q["scheduleId"] = [next((l["id"] for l in my_lessons(r.user) if l["start"] - 3600000 <= now() <= l["end"]), "")]
    return signInSchedule(r)


def exam_info(r, u, h):
    it, s = hw_item(r, u, h), submission(u, h["id"])
    cl = S.one("classes", S.one("lessons", h["lessonId"])["classesId"])
    return {"id": h["id"], "examId": h["id"], "title": h["title"], "scheduleId": h["lessonId"], "classesName": cl["name"],
            "classesId": cl["id"], "planclassesId": (course_of_lesson(u, S.one("lessons", h["lessonId"])) or {}).get("id"),
            "knowId": h["lessonId"], "url": it["urls"], "stuAnswerUrl": it["stuAnswerUrl"], "type": h.get("type", "2"),
            "testTime": str(h.get("testTime", "")), "queNum": str(len(h["questions"])), "queCounts": len(h["questions"]),
            "score": "100", "stuScore": s and str(int(round(s["score"]))), "finishTime": s and fmt(s["time"]), "showScore": True, "showAnalysis": "1",
            "status": "1" if s else "0"}


@old("studentApi", "reciprocal", action="getWorkExamList")
def getWorkExamList(r):
    own = {l["id"] for l in my_lessons(r.user)}
    hs = [h for h in S.d["homework"] if h["lessonId"] in own and (not r.p("scheduleId") or h["lessonId"] == r.p("scheduleId"))
          and (not r.p("classesId") or S.one("lessons", h["lessonId"])["classesId"] == r.p("classesId"))
          and (not r.p("type") or h.get("type", "2") == r.p("type"))]  # type "2" homework (作业), "1" exams (考试)
    # status "0" the papers not handed in (未完成), "1" those the student handed in (已完成)
    return olist([e for e in (exam_info(r, r.user, h) for h in hs) if not r.p("status") or e["status"] == r.p("status")])


old("studentApi", action="getExamBySchedule")(getWorkExamList)


def exam_rank(r, h):
    best = {}
    for s in S.d["submissions"]:
        if s["examId"] == h["id"] and (s["userId"] not in best or s["score"] > best[s["userId"]]["score"]):
            best[s["userId"]] = s
    rows = sorted(best.values(), key=lambda s: -s["score"])
    cid = S.one("lessons", h["lessonId"])["classesId"]
    return {"examId": h["id"], "scheduleId": h["lessonId"], "knowId": h["lessonId"], "classesId": cid, "quesNum": len(h["questions"]),
            "joinNum": str(len(rows)), "stuNum": sum(1 for u in S.d["users"] if any(cid in c["classes"] for c in my_courses(u))),
            "list": [{"rank": i + 1, "stuId": s["userId"], "stuName": S.one("users", s["userId"])["name"], "score": s["score"],
                      "userId": s["userId"], "userName": S.one("users", s["userId"])["name"], "quesNum": s["quesNum"],
                      "rightNum": s["right"], "useTime": s.get("useTime")} for i, s in enumerate(rows)]}


@old("studentApi", "reciprocal", action="receiveExam")
def receiveExam(r):
    h = S.get("homework", need(r.p("examId"), "缺少试卷"), "试卷")
    # Without an answer list each answer comes as its own field named by the question's id (the university exam).
    raw = r.p("exam", "answers", "body", "list") or [{"id": q["id"], "userAnswer": r.form[q["id"]]} for q in h["questions"] if q["id"] in r.form]
    ans = json.loads(raw) if isinstance(raw, str) else raw
    if isinstance(ans, dict):
        ans = ans.get("answers") or ans.get("exam") or [{"id": k, "userAnswer": v} for k, v in ans.items()]
    graded, right, score = grade(h, ans)
    cid = S.one("lessons", h["lessonId"])["classesId"]
    s = {"id": S.nid("sub"), "userId": r.user["id"], "examId": h["id"], "scheduleId": h["lessonId"], "classesId": cid,
         "answers": graded, "right": right, "score": score, "quesNum": len(h["questions"]), "useTime": r.p("useTime"), "time": now()}
    S.d["submissions"].append(s)
    record_errors(r.user, h, graded, cid)
    out = exam_rank(r, h)
    out.update(exam=graded, score=str(score), rightNum=right, stuId=r.user["id"], type=h.get("type", "2"))
    return {"data": dict(out), **out}


@old("studentApi", "reciprocal", action="getExamRank")
def getExamRank(r):
    return exam_rank(r, S.get("homework", need(r.p("examId"), "缺少试卷"), "试卷"))


def class_members(cid, pid=None):
    # The students of the plan class (pid) that holds the class.
    return [u for u in S.d["users"] if any(c["id"] in u.get("courses", []) and cid in c["classes"] and (not pid or c["id"] == pid)
                                           for c in S.d["courses"])]


@old("studentApi")
def queryClassMembers(r):
    return olist([{"stuId": u["id"], "stuName": u["name"], "stuNo": u.get("account"), "photo": r.abs(u.get("headImgUrl")) or ""}
                  for u in class_members(need(r.p("classesId"), "缺少班级"), r.p("planclassesId"))])


def class_rank(cid, pid=None):
    # Each member's best hand-in of every homework of the class: the score sum ranks; done and right counts with their rates,
    # and the share of the class's questions answered right at least once (掌握率).
    hs = [h for h in S.d["homework"] if S.one("lessons", h["lessonId"])["classesId"] == cid]
    total = sum(len(h["questions"]) for h in hs)
    rows = []
    for u in class_members(cid, pid):
        subs = [s for s in S.d["submissions"] if s["userId"] == u["id"] and s["examId"] in {h["id"] for h in hs}]
        best = [b for b in (max((s for s in subs if s["examId"] == h["id"]), key=lambda s: s["score"], default=None) for h in hs) if b]
        right, asked = sum(b["right"] for b in best), sum(b["quesNum"] for b in best)
        grasped = {(s["examId"], a["id"]) for s in subs for a in s["answers"] if a["isRight"] == "Y"}
        rows.append({"stuId": u["id"], "stuName": u["name"], "headImgUrl": u.get("headImgUrl"), "score": str(sum(b["score"] for b in best)),
                     "rightNum": str(right), "rightPercent": str(round(100.0 * right / asked, 2)) if asked else "0",
                     "completeNum": str(len(best)), "completePercent": str(round(100.0 * len(best) / len(hs), 2)) if hs else "0",
                     "graspPercent": str(round(100.0 * len(grasped) / total, 2)) if total else "0"})
    rows.sort(key=lambda x: -float(x["score"]))
    for i, x in enumerate(rows):
        x["rank"] = str(i + 1)
    return rows


def class_marks(u, cid):
    # The student's best hand-in of each homework of the class, counted in questions: all the class asks, answered, answered right.
    hs = [h for h in S.d["homework"] if S.one("lessons", h["lessonId"])["classesId"] == cid]
    best = [max(subs, key=lambda s: s["score"]) for subs in
            ([s for s in S.d["submissions"] if s["userId"] == u["id"] and s["examId"] == h["id"]] for h in hs) if subs]
    return {"quesNum": sum(len(h["questions"]) for h in hs), "completeNum": sum(1 for b in best for a in b["answers"] if a["userAnswer"]),
            "rightNum": sum(b["right"] for b in best)}


@old("studentApi")
def getClassesRank(r):
    return olist([dict(x, photo=r.abs(x.pop("headImgUrl")) or "") for x in class_rank(need(r.p("classesId"), "缺少班级"), r.p("planclassesId"))])


# daily practice (每日一练): questions of a class's homework, those not practised yet first; each hand-in is kept

DAILY_NUM = 5


def dailies():
    return S.d.setdefault("dailyTraining", [])


def daily_vo(r, d):
    n = len(d["questions"])
    return {"id": d["id"], "planclassesId": d["planclassesId"], "classesId": d["classesId"], "classesName": d["classesName"],
            "createTime": fmt(d["time"], "%Y-%m-%d %H:%M:%S"), "queNum": str(n), "rightNum": str(d["right"]),
            "completeNum": str(sum(1 for a in d["answers"] if a["userAnswer"])), "useTime": d.get("useTime"), "status": "1",
            "type": "7", "correctRate": "%g%%" % round(d["right"] * 100.0 / n, 2) if n else "0%",
            "quesList": json.dumps([r.abs("/hw/question/%s.json" % q) for q in d["questions"]]),
            "resultUrl": r.abs("/hw/daily/%s.json" % d["id"])}


@old("studentApi")
def getDailyTraining(r):
    cid = need(r.p("classesId"), "缺少课程")
    if cid not in my_class_ids(r.user):
        fail("未报名该课程")
    done = {q for d in dailies() if d["userId"] == r.user["id"] for q in d["questions"]}
    qs = [q["id"] for l in lessons_of(cid) for h in S.d["homework"] if h["lessonId"] == l["id"] for q in h["questions"]]
    qs = ([q for q in qs if q not in done] + [q for q in qs if q in done])[:DAILY_NUM]
    return {"planclassesId": r.p("planclassesId"), "classesId": cid, "classesName": S.one("classes", cid)["name"], "type": "7",
            "quesList": json.dumps([r.abs("/hw/question/%s.json" % q) for q in qs])}


@old("studentApi")
def updateDailyTraining(r):
    ids = re.findall(r"/hw/question/([\w-]+)\.json", r.p("urlList") or "")
    need(ids, "缺少题目")
    graded, right, _ = grade({"questions": [find_question(q)[1] for q in ids]},
                             [{"id": q, "userAnswer": r.p(q)} for q in ids])
    cid = r.p("classesId")
    d = {"id": S.nid("daily"), "userId": r.user["id"], "planclassesId": r.p("planclassesId"), "classesId": cid,
         "classesName": (S.one("classes", cid) or {}).get("name"), "questions": ids, "answers": graded, "right": right,
         "useTime": r.p("useTime"), "time": now()}
    dailies().append(d)
    record_errors(r.user, d, graded, cid)
    return {"id": d["id"]}


@old("studentApi")
def getDailyTrainingStuNum(r):
    today = fmt(now(), "%Y-%m-%d")
    return {"trainingStuNum": len({d["userId"] for d in dailies() if fmt(d["time"], "%Y-%m-%d") == today})}


@old("studentApi")
def findDailyTraining(r):
    ds = sorted((d for d in dailies() if d["userId"] == r.user["id"]), key=lambda d: -d["time"])
    start, limit = max(int(r.p("page", default=1)), 1) - 1, int(r.p("limit", default=10))
    return olist([daily_vo(r, d) for d in ds[start * limit:(start + 1) * limit]])


@old("studentApi", "reciprocal", action="getClassesMessageList")
def getClassesMessageList(r):
    ms = sorted((m for m in S.d["messages"] if m["to"] == r.user["id"]), key=lambda m: -m["sendTime"])
    return olist([{"title": m["title"], "content": m["content"], "message": m["content"], "time": m["sendTime"],
                   "publishTime": fmt(m["sendTime"]), "from": m["conversation"], "scheduleId": (m.get("relation") or {}).get("scheduleId"),
                   "classesId": (m.get("relation") or {}).get("classesId"),
                   "attr": json.dumps({"title": m["title"], "content": m["content"], "time": m["sendTime"]}, ensure_ascii=False)} for m in ms])


@old("studentApi")
def getBadge(r):
    u = r.user
    own = {l["id"] for l in my_lessons(u)}
    return {"messageNum": unread(r), "unfinishWorkNum": sum(1 for h in S.d["homework"] if h["lessonId"] in own and not submission(u, h["id"])),
            "examNum": sum(1 for h in S.d["homework"] if h["lessonId"] in own), "docNum": sum(1 for x in S.d["resources"] if x["lessonId"] in own),
            "videoNum": len(own), "topicNum": sum(1 for t in S.d["themes"] if not t.get("deleted"))}


@old("studentApi")
def getHomeData(r):
    o = org(r.user.get("org")) or {}
    return {"banners": o.get("banners", []), "messageNum": unread(r), "headlineList": o.get("headlines", []),
            "learningList": [{"planclassesId": (course_of_lesson(r.user, S.one("lessons", p["scheduleId"])) or {}).get("id"),
                              "scheduleId": p["scheduleId"], "classesId": S.one("lessons", p["scheduleId"])["classesId"],
                              "classesName": S.one("classes", S.one("lessons", p["scheduleId"])["classesId"])["name"],
                              "lastWatchTime": p["videoPlayedTime"], "updateTime": fmt(p["time"])}
                             for p in S.d["progress"] if p["userId"] == r.user["id"]]}


old("studentApi", action="getBanners")(lambda r: olist((org(r.user.get("org")) or {}).get("banners", [])))
old("studentApi", action="topItem")(lambda r: olist((org(r.user.get("org")) or {}).get("topItems", [])))
old("studentApi", action="getPopularClasses")(lambda r: olist([{"name": c["name"], "list": plan_vo(r, r.user, c)["list"]} for c in
                                                              S.d["courses"] if c["org"] == r.user.get("org") and c.get("popular")]))


@old("studentApi")
def getAllOpenCourses(r):
    return olist([{"code": k, "name": v} for k, v in sorted({c.get("courseType"): c.get("courseTypeName") for c in S.d["courses"]
                                                             if c["org"] == r.user.get("org")}.items())])


@old("studentApi")
def getMyInterestCourse(r):
    return olist([x for x in getAllOpenCourses(r)["list"] if x["code"] in r.user["interests"]])


@old("studentApi")
def saveInterestCourse(r):
    raw = r.p("list", default="")
    r.user["interests"] = json.loads(raw) if raw.startswith("[") else [x for x in raw.split(",") if x]
    return {}


# home feed of the older main screen: base infos (two JSON files the app fetches), open classes, course columns, service page

BASE_INFO_FILES = {
    "localizations.json": {"home": {"course": "课程推荐", "moreCourse": "更多课程"},
                           "openClasses": {"advice": "今日热推", "course": "公开课程"},
                           "study": {"task": "学习任务", "mycourse": "我的课程", "social": "学习社区"}},
    "iconInfo.json": {},
}


@old("studentApi", "reciprocal")
def loadBaseInfo(r):
    return olist([{"type": "localizations", "url": "/files/localizations.json", "recVer": "1"},
                  {"type": "iconInfo", "url": "/files/iconInfo.json", "recVer": "1"}])


def sales_vo(c):
    return {"id": c["id"], "courseId": c["id"], "name": c["name"], "planclassesId": c["id"], "planclassesName": c["name"],
            "suitId": c.get("suitId"), "courseType": c.get("courseType"), "coverImgUrl": c.get("cover"),
            "orginalMoney": str(c.get("price", "0")), "discountMoney": str(c.get("discountPrice", "")),
            "saleNum": str(sum(1 for u in S.d["users"] if c["id"] in u.get("courses", []))), "description": c.get("description")}


def org_courses(r, course_type=None):
    return [c for c in S.d["courses"] if c["org"] == r.user.get("org") and (not course_type or c.get("courseType") == course_type)]


@old("studentApi")
def getColumnAndCourseList(r):
    cols = {}
    ct = r.p("courseType")  # a type no course has (the home page sends "4") lists every column
    for c in org_courses(r, ct if org_courses(r, ct) else None):
        cols.setdefault(c.get("courseType"), {"columnId": c.get("courseType"), "id": c.get("courseType"), "title": c.get("courseTypeName"),
                                              "columnName": c.get("courseTypeName"), "courseType": c.get("courseType"), "more": "1",
                                              "items": []})["items"].append(sales_vo(c))
    if r.p("columnId"):  # one column's courses
        return olist((cols.get(r.p("columnId")) or {}).get("items", []))
    return olist(list(cols.values()))


def open_class_vo(c, cid):
    cl = S.one("classes", cid)
    return {"id": cid, "classesId": cid, "className": cl["name"], "planclassesId": c["id"], "planclassesName": c["name"],
            "cover": cl.get("cover"), "lecturerName": cl.get("lecturer"), "classesProp": cl.get("type"), "courseId": c["id"],
            "isTrialClass": "1"}


@old("studentApi")
def getOpenClassesColumnList(r):
    cs = org_courses(r, r.p("courseType"))
    ids = {cid for c in cs for cid in c["classes"]}
    lives = [l for l in sorted(S.d["lessons"], key=lambda l: l["start"]) if l["classesId"] in ids and now() - DAY <= l["end"] and l["start"] <= now() + 7 * DAY]
    return {"columns": [{"columnId": c["id"], "columnName": c["name"], "openClassList": [open_class_vo(c, cid) for cid in c["classes"]]} for c in cs],
            "schedules": [{"id": l["id"], "activityId": l["id"], "scheduleId": l["id"], "activityName": l["name"], "scheduleName": l["name"],
                           "classesId": l["classesId"], "classesName": S.one("classes", l["classesId"])["name"],
                           "planclassesId": next((c["id"] for c in cs if l["classesId"] in c["classes"]), None),
                           "lecturerName": S.one("classes", l["classesId"]).get("lecturer"),
                           "startTime": fmt(l["start"], "%Y-%m-%d %H:%M:%S"), "endTime": fmt(l["end"], "%Y-%m-%d %H:%M:%S"),
                           "status": live_status(l), "activityStatus": ACTIVITY_STATUS[live_status(l)], "isTrialClass": "1",
                           "isTodayActivity": today(l), "watchNum": sum(1 for p in S.d["progress"] if p["scheduleId"] == l["id"]),
                           "cover": S.one("classes", l["classesId"]).get("cover"),
                           "coverImgUrl": S.one("classes", l["classesId"]).get("cover")} for l in lives]}


@old("studentApi")
def getCommonTrial(r):
    # The audition (trial) classes: the org's plan classes, each a group of its classes.
    return olist([{"planclassesId": c["id"], "planclassesName": c["name"], "plSeq": str(i + 1), "iconUrl": c.get("cover"),
                   "list": [open_class_vo(c, cid) for cid in c["classes"]]} for i, c in enumerate(org_courses(r))])

@old("studentApi")
def getLssHelp(r):
    o = org(r.user.get("org")) or {}
    url = o.get("serviceUrl") or next((c["service"]["serviceUrl"] for c in org_courses(r) if (c.get("service") or {}).get("serviceUrl")), None)
    return {"data": {"url": url}}


@old("thirdPartApi")
def authServerCostAcc(r):
    # The job portal (会计聘) takes the student in on a page of its own; its photo button hands the app the upload address
    # and the function that shows the uploaded photo.
    up = r.abs("/thirdPartApi.html?uploadJobPhoto")
    page = ("<html><body><img id=\"photo\"/><button onclick=\"android.imageChoose('%s','showPhoto')\">上传照片</button><script>"
            "function showPhoto(u){document.getElementById('photo').src=u}function jsBack(){return '0'}</script></body></html>" % up)
    return {"next_url": r.abs(ensure_file("lejob-%s.html" % hashlib.md5(up.encode()).hexdigest()[:8], page.encode()))}


@old("thirdPartApi")
def uploadJobPhoto(r):
    return {"data": upload_face(r)["url"]}


# the study tab of the older main screen: the score estimate, the practice activities and the last lesson watched

def plan_of(r):
    return next((c for c in my_courses(r.user) if c["id"] == r.p("planclassesId")), None)


@old("studentApi")
def getStuEstimate(r):
    c = plan_of(r)
    ids = {l["id"] for l in my_lessons(r.user) if not c or l["classesId"] in c["classes"]}
    subs = [s for s in S.d["submissions"] if s["userId"] == r.user["id"] and s["scheduleId"] in ids]
    return {"score": str(round(sum(s["score"] for s in subs) / len(subs))) if subs else None, "rank": None,
            "examTime": fmt(max(s["time"] for s in subs)) if subs else None, "url": None}


def activity_vo(r, a):
    out = {"id": a["id"], "planclassesId": a["planclassesId"], "type": a["type"], "title": a["title"], "subTitle": a.get("subTitle"),
           "icon": None, "status": None, "url": None}
    if a["type"] == "punch":  # the punch page: its button hands the card to the app's bridge, as the page would
        out["url"] = r.abs(ensure_file("punch-%s.html" % a["id"], (
            "<html><body><button onclick=\"android.openShareCard('%s','%s')\">打卡</button></body></html>"
            % (a["id"], a["planclassesId"])).encode()))
    return out


@old("studentApi")
def everyDayExciting(r):
    # the plan's activities (seeded); its past practice tasks are offered as "more"
    c = plan_of(r)
    acts = [activity_vo(r, a) for a in S.d.get("activities", []) if c and a["planclassesId"] == c["id"]]
    return {"data": acts, "moreInfo": "更多精选" if history_tasks(r) else None, "moreInfoUrl": None}


@old("studentApi")
def everyDayAllExciting(r):
    return olist(history_tasks(r))


@old("studentApi")
def getAudioClassesList(r):
    # the plan's classes that have audio books, each opening the class's audio
    c = plan_of(r) or fail("未报名该课程")
    out = []
    for cid in c["classes"]:
        n = sum(1 for b in S.d.get("ebooks", []) if b["classesId"] == cid and b.get("audioSeconds"))
        if n:
            out.append({"id": cid, "title": S.one("classes", cid)["name"], "subTitle": "%d 个音频" % n, "type": "audio",
                        "planclassesId": c["id"]})
    return olist(out)


@old("studentApi")
def getDailyCardDtl(r):
    # the share card of a punch activity: days practised and practices handed in by this user
    a = S.get("activities", need(r.p("punchId"), "缺少打卡"), "打卡")
    times = [s["time"] for s in S.d["submissions"] if s["userId"] == r.user["id"]] + \
            [d["time"] for d in dailies() if d["userId"] == r.user["id"]]
    c = S.one("courses", a["planclassesId"]) or {}
    pkg = (S.d["appConfig"].get("newestVersion") or {}).get("packageUrl")
    return {"title": a["title"], "cardInfo": {"title": a["title"], "completeNum": str(len({fmt(t, "%Y-%m-%d") for t in times})),
                                              "totalCount": str(len(times)), "suitName": c.get("name"), "cover": None,
                                              "downloadUrl": pkg and r.abs(pkg)}}


def history_tasks(r):
    # past practice tasks (每日一练往期): the plan's homework of lessons already begun, newest first
    c = plan_of(r)
    ls = {l["id"]: l for l in my_lessons(r.user) if (not c or l["classesId"] in c["classes"]) and l["start"] <= now()}
    hs = sorted((h for h in S.d["homework"] if h["lessonId"] in ls), key=lambda h: -ls[h["lessonId"]]["start"])
    return [dict(exam_info(r, r.user, h), type="punch", subTitle=S.one("classes", ls[h["lessonId"]]["classesId"])["name"],
                 taskTime=fmt(ls[h["lessonId"]]["start"], "%Y-%m-%d %H:%M:%S")) for h in hs]


@old("studentApi")
def getHistoryTasks(r):
    start, limit = max(int(r.p("page", default=1)), 1) - 1, int(r.p("limit", default=20))
    return olist(history_tasks(r)[start * limit:(start + 1) * limit])


@old("studentApi")
def myRecentWatch(r):
    c = plan_of(r)
    ps = [p for p in S.d["progress"] if p["userId"] == r.user["id"]
          and (not c or S.one("lessons", p["scheduleId"])["classesId"] in c["classes"])]
    if not ps:
        return {"data": {}}
    l = S.one("lessons", max(ps, key=lambda p: p["time"])["scheduleId"])
    cl = S.one("classes", l["classesId"])
    return {"data": {"activityId": l["id"], "scheduleId": l["id"], "activityName": l["name"], "classesId": cl["id"],
                     "classesName": cl["name"], "planclassesId": c and c["id"], "coverImgUrl": cl.get("cover"),
                     "courseType2": c and c.get("courseType")}}


@old("studentApi", "reciprocal", action="getAppInfo", auth=False)
def getAppInfo(r):
    return dict(S.d["appConfig"].get("appInfo", {}))


@old("studentApi")
def getFinanceList(r):
    # The finance tools' tables (financeTools in the seed): type "0" the income tax brackets of wages (enterprise) and
    # of labour (labor), before tax min/max and after tax dmin/dmax, with the monthly allowances; "1" the stamp duty items.
    return dict(S.d["financeTools"].get(r.p("type")) or fail("暂无数据"))


@old("studentApi")
def financialToolsInfo(r):
    # The address of a finance tool's web page (type "4": the invoice check).
    return {"data": {"url": need(S.d["financeTools"].get(r.p("type"), {}).get("url"), "暂无数据")}}


def feedback(kind):
    def f(r):
        S.d["feedback"].append({"kind": kind, "userId": r.user["id"], "fields": dict(r.form), "time": now()})
        return {}
    return f


old("studentApi", "reciprocal", action="advice")(feedback("advice"))
old("studentApi", action="report")(feedback("report"))
old("studentApi", action="comment")(feedback("comment"))
old("studentApi", action="crashLog", auth=False)(lambda r: S.d["feedback"].append({"kind": "crash", "fields": dict(r.form), "time": now()}) or {})


@old("studentApi")
def joinPlanclasses(r):
    code = need(r.p("code", "planclassesCode"), "请输入课程码")
    c = next((c for c in S.d["courses"] if c.get("code") == code and r.p("planclassesId") in (None, "", c["id"])), None) or fail("课程码不存在")
    enrol(r.user, c)
    return user_vo(r, r.user)


@old("studentApi")
def checkPlanclassesCode(r):
    code = need(r.p("code", "planclassesCode"), "请输入课程码")
    cs = [c for c in S.d["courses"] if c.get("code") == code] or fail("课程码不存在")
    # a code of several subjects goes through the sort step first (course type, then subject)
    url = "studentApi.html?getCodeSort&code=" + quote(code) if len({c.get("suitId") for c in cs}) > 1 else None
    return {"list": [{"id": c["id"], "name": c["name"], "planclassesId": c["id"], "planclassesName": c["name"]} for c in cs], "url": url}


@old("studentApi")
def getCodeSort(r):
    # the course types of a code's plan classes, each with its subjects (one per suit)
    cs = [c for c in S.d["courses"] if c.get("code") == r.p("code")]
    types = {c.get("courseType"): c.get("courseTypeName") for c in cs}
    return {"data": [{"type": ty, "typeName": types[ty], "list": [{"suitId": sid, "name": name} for sid, name in
                                                                   {c["suitId"]: c.get("suitName") or c["name"] for c in cs if c.get("courseType") == ty}.items()]}
                     for ty in sorted(types)]}


@old("studentApi")
def getPreviewList(r):
    # The coming lessons to preview, class by class (one chapter: the class), each with its documents, videos,
    # exams and topics; of one plan class / class / course type when given.
    out = []
    for c in my_courses(r.user):
        for cid in [cid for cid in c["classes"] if r.p("planclassesId") in (None, "", c["id"]) and r.p("classesId") in (None, "", cid)
                    and r.p("courseType") in (None, "", c.get("courseType"))]:
            cl, knows = S.one("classes", cid), []
            for l in sorted((l for l in lessons_of(cid) if l["start"] > now()), key=lambda l: l["start"]):
                rs = [dict(res_item(r, x), title=x["name"], name=x["name"]) for x in S.d["resources"] if x["lessonId"] == l["id"]]
                knows.append({"knowId": l["id"], "knowName": l["name"], "planclassesId": c["id"], "classesId": cid, "classesName": cl["name"],
                              "docUrl": [x for x in rs if x["resourceType"] != "2"], "videoUrl": [x for x in rs if x["resourceType"] == "2"],
                              "exam": [exam_info(r, r.user, h) for h in S.d["homework"] if h["lessonId"] == l["id"]],
                              "topicUrl": [topic_vo(r, t) for t in S.d.get("topics", []) if t.get("lessonId") == l["id"]], "attachUrl": []})
            if knows:
                out.append({"planclassesId": c["id"], "classesId": cid, "classesName": cl["name"],
                            "list": [{"chapterId": cid, "chapterName": cl["name"], "list": knows}]})
    return olist(out)


@old("studentApi", "reciprocal", action="getAllResourceBySchedule")
def getAllResourceBySchedule(r):
    sid = r.p("scheduleId", "knowId")
    return olist([res_item(r, x) for x in S.d["resources"] if x["lessonId"] == sid])


old("reciprocal", "studentApi", action="getAllResourceByKnow")(getAllResourceBySchedule)


# social (themes shared with the newer part's posts)

def theme_vo(r, u, t):
    v = theme_view(r, u, t)
    v.update(ctime=t["ctime"], title=t.get("title") or t["content"][:20], photoList=[{"url": r.abs(p)} for p in t["photos"]],
             type=t.get("type"), courseType=t.get("courseType"), voiceUrl=r.abs(t.get("voice")), duration=t.get("duration", 0),
             reference=t.get("reference") and dict(t["reference"], url=r.abs(t["reference"].get("url"))))
    return v


def themes_sorted(r, key):
    ts = [t for t in S.d["themes"] if not t.get("deleted") and (not r.p("moduleId") or t.get("classesId") == r.p("moduleId"))]
    ts.sort(key=key)
    start = (max(int(r.p("page", default=1)), 1) - 1) * int(r.p("limit", default=20))
    return olist([theme_vo(r, r.user, t) for t in ts[start:start + int(r.p("limit", default=20))]])


old("socialApi", action="findThemesByNewest")(lambda r: themes_sorted(r, lambda t: -t["ctime"]))
old("socialApi", action="findThemesByHot")(lambda r: themes_sorted(r, lambda t: -(len(t["zans"]) + len(t["comments"]) + t["watchNum"])))
old("socialApi", action="findTopThemes")(lambda r: themes_sorted(r, lambda t: (not t.get("top"), -t["ctime"])))
old("socialApi", action="getHomeTopics")(lambda r: themes_sorted(r, lambda t: -t["ctime"]))


@old("socialApi")
def findUserThemes(r):
    uid = r.p("userId", "stuId", default=r.user["id"])
    return olist([theme_vo(r, r.user, t) for t in sorted(S.d["themes"], key=lambda t: -t["ctime"]) if t["userId"] == uid and not t.get("deleted")])


@old("socialApi")
def findThemeByClasses(r):
    return olist([theme_vo(r, r.user, t) for t in sorted(S.d["themes"], key=lambda t: -t["ctime"])
                  if not t.get("deleted") and t.get("classesId") == r.p("classesId")])


@old("socialApi")
def findThemeById(r):
    t = my_theme(r.user, r.p("themeId", "id", "tarId"))
    return {"theme": theme_vo(r, r.user, t), "data": theme_vo(r, r.user, t)}


@old("socialApi")
def addWatchNum(r):
    t = my_theme(r.user, r.p("themeId", "id"))
    t["watchNum"] = t.get("watchNum", 0) + 1
    return {}


def univ_theme_zan(on):
    # the university edition's like / unlike of a post
    def f(r):
        z = my_theme(r.user, r.p("themeId", "id"))["zans"]
        if on and r.user["id"] not in z:
            z.append(r.user["id"])
        if not on and r.user["id"] in z:
            z.remove(r.user["id"])
        return {}
    return f


old("socialApi", action="zan")(univ_theme_zan(True))
old("socialApi", action="cancelZan")(univ_theme_zan(False))
old("socialApi", action="isThemeZan")(lambda r: theme_vo(r, r.user, my_theme(r.user, r.p("themeId", "id"))))


@old("socialApi")
def deleteTheme(r):
    my_theme(r.user, r.p("themeId", "id"), own=True)["deleted"] = now()
    return {}


@old("socialApi")
def addTheme(r):
    u = r.user
    photos = [p for p in (r.p("photos", default="") or "").split(",") if p]
    t = {"id": S.nid("t"), "userId": u["id"], "content": need((r.p("content") or "").strip(), "请输入内容"), "title": r.p("title"),
         "classesId": r.p("moduleId", "classesId"), "courseType": r.p("courseType"), "type": r.p("type"), "voice": r.p("audio", "voiceUrl"),
         "duration": int(r.p("duration", default=0) or 0), "photos": photos, "ctime": now(), "zans": [], "watchNum": 0, "comments": [],
         "resId": r.p("resId"), "reference": json.loads(r.p("referInfo")) if r.p("referInfo") else None}
    S.d["themes"].append(t)
    return theme_vo(r, u, t)


def zan(on):
    def f(r):
        t = my_theme(r.user, r.p("themeId", "tarId", "id"))
        if on and r.user["id"] not in t["zans"]:
            t["zans"].append(r.user["id"])
        if not on and r.user["id"] in t["zans"]:
            t["zans"].remove(r.user["id"])
        return {}
    return f


old("socialApi", action="zan")(zan(True))
old("socialApi", action="cancelZan")(zan(False))
old("socialApi", action="isThemeZan")(lambda r: theme_vo(r, r.user, my_theme(r.user, r.p("themeId", "tarId", "id"))))
old("socialApi", action="addWatchNum")(lambda r: my_theme(r.user, r.p("themeId", "tarId", "id")).update(watchNum=my_theme(r.user, r.p("themeId", "tarId", "id"))["watchNum"] + 1) or {})
old("socialApi", action="deleteTheme")(lambda r: my_theme(r.user, r.p("themeId", "id"), own=True).update(deleted=now()) or {})


def comment_vo(r, t, c):
    v = comment_view(r, t, c)
    # the older part reads a flat answer's state as its success: a shown comment's stored state ("1"), not the user's like
    v.update(state=c["state"], ctime=c["ctime"], themeCreaterId=t["userId"], replyCommentId=c.get("replyCommentId"), replyUserId=c.get("replyUserId"),
             photoList=[{"url": r.abs(p)} for p in c.get("photos", [])], audio=r.abs(c.get("audio")), duration=c.get("duration", 0),
             photos=json.dumps([{"url": r.abs(p)} for p in c.get("photos", [])], ensure_ascii=False))  # the models parse photos
    return v


@old("socialApi")
def findComment(r):
    t = my_theme(r.user, r.p("themeId", "tarId", "id"))
    return olist([comment_vo(r, t, c) for c in t["comments"] if c["state"] != "0"])


@old("socialApi")
def addComment(r):
    t = my_theme(r.user, r.p("themeId", "tarId"))
    u = r.user
    photos = [p for p in (r.p("photos", default="") or "").split(",") if p]
    c = {"id": S.nid("cm"), "userId": u["id"], "userName": u.get("nickName") or u["name"], "userIcon": u.get("headImgUrl"),
         "content": (r.p("content") or "").strip(), "replyCommentId": r.p("replyCommentId"),
         "replyContent": r.p("replyContent"), "replyUserId": r.p("replyUserId"), "replyUserName": r.p("replyUserName"),
         "photos": photos, "audio": r.p("audio") or None, "duration": int(r.p("duration", default=0) or 0), "role": "1", "state": "1", "adopt": "0",
         "zanNum": 0, "ctime": now(), "seq": len(t["comments"]) + 1}
    need(c["content"] or photos or c["audio"], "请输入内容")  # a reply may be a picture or a voice alone
    t["comments"].append(c)
    return comment_vo(r, t, c)


@old("socialApi")
def deleteComment(r):
    for t in S.d["themes"]:
        for c in t["comments"]:
            if c["id"] == r.p("commentId", "id") and c["userId"] == r.user["id"]:
                t["comments"].remove(c)
                return {}
    raise ApiErr("0", "评论不存在")


@old("socialApi")
def findMyComments(r):
    return olist([comment_vo(r, t, c) for t in S.d["themes"] if not t.get("deleted") for c in t["comments"] if c["userId"] == r.user["id"]])


@old("socialApi")
def findReplyMyComments(r):
    return olist([comment_vo(r, t, c) for t in S.d["themes"] if not t.get("deleted") for c in t["comments"]
                  if c["userId"] != r.user["id"] and (t["userId"] == r.user["id"] or c.get("replyUserId") == r.user["id"])])


@old("socialApi")
def countThemeInfo(r):
    uid = r.p("tarId", default=r.user["id"])
    return {"themeNum": sum(1 for t in S.d["themes"] if t["userId"] == uid and not t.get("deleted")),
            "replyMeNum": len(findReplyMyComments(r)["list"]) if uid == r.user["id"] else 0,
            "commentNum": sum(1 for t in S.d["themes"] for c in t["comments"] if c["userId"] == uid)}


# community modules (版块): the classes of the organisation's courses; themes are filed under them by classesId

def org_modules(u):
    ids = [i for c in S.d["courses"] if c["org"] == u.get("org") for i in c["classes"]]
    return [{"id": i, "name": S.get("classes", i, "版块")["name"]} for i in dict.fromkeys(ids)]


@old("studentApi")
def getThemeInfoByStuId(r):
    # the study community's modules: one per course type of the student's plan classes
    ts = {c.get("courseType"): c.get("courseTypeName") for c in my_courses(r.user)}
    return olist([{"title": n, "subheading": "同学们的提问与讨论", "photo": None, "courseType2": t, "courseType": t} for t, n in ts.items()])


old("socialApi", action="getAllModules")(lambda r: olist(org_modules(r.user)))
old("socialApi", action="getMyModules")(lambda r: olist([m for m in org_modules(r.user) if m["id"] in r.user.get("modules", [])]))
old("socialApi", action="getModuleInfo")(lambda r: {"remark": S.get("classes", need(r.p("moduleId"), "缺少版块"), "版块").get("remark")})


@old("socialApi")
def addFavoriteModule(r):
    mid = need(r.p("moduleId"), "缺少版块")
    next((m for m in org_modules(r.user) if m["id"] == mid), None) or fail("版块不存在")
    ms = r.user.setdefault("modules", [])
    if mid not in ms:
        ms.append(mid)
    return {}


@old("socialApi")
def cancelFavoriteModule(r):
    ms = r.user.setdefault("modules", [])
    if r.p("moduleId") in ms:
        ms.remove(r.p("moduleId"))
    return {}


# AI assistant (AiHttp): answers come from the stored question base by keyword overlap

@old("aiApi")
def getHotQues(r):
    return olist([{"id": q["id"], "type": "1", "content": q["question"]} for q in S.d["aiQuestions"] if q.get("hot")])


def ai_answer(r, q):
    # A stored answer in its own type (AiData): "1" text; "0" offers the org's contacts; "2" a page of its rich text
    # (url); "6" (客服) its text with the stored questions it lists.
    return {"id": q["id"], "type": q.get("type", "1"), "content": q["answer"], "list": [
        {"id": x["id"], "type": "1", "content": x["question"]} for x in (S.one("aiQuestions", i) for i in q.get("list", []))],
        "url": q.get("html") and r.abs(ensure_file("ai-%s.html" % q["id"], (
            "<html><head><meta charset=\"utf-8\"></head><body>%s</body></html>" % q["html"]).encode()))}


def ai_link(r, res):
    # A document of the user's lessons as a link (type "3"): its name and its page.
    return {"id": res["id"], "type": "3", "content": res["name"], "url": r.abs("/res/" + res["id"])}


@old("aiApi")
def say(r):
    text = need(r.p("content"), "请输入问题")
    own = [x for x in S.d["resources"] if x.get("text") and any(l["id"] == x["lessonId"] for l in my_lessons(r.user))]
    # a tapped list entry (AiTipDetailAcitivity) sends its own type and id
    if S.one("aiQuestions", text):
        return ai_answer(r, S.one("aiQuestions", text))
    if any(x["id"] == text for x in own):
        return ai_link(r, next(x for x in own if x["id"] == text))
    scored = sorted(((sum(1 for k in q["keywords"] if k in text), q) for q in S.d["aiQuestions"]), key=lambda x: -x[0])
    hits = [q for n, q in scored if n > 0]
    S.d["feedback"].append({"kind": "ai", "userId": r.user["id"], "fields": {"content": text}, "time": now()})
    if hits:
        out = ai_answer(r, hits[0])
        out["list"] = out["list"] or [{"id": q["id"], "type": "1", "content": q["question"]} for q in hits[1:4]]
        return out
    # no stored question: the user's resources named in the question, or those of a lesson it names (第1讲 会计要素: 会计要素)
    res = [x for x in own if x["name"] in text] or \
          [x for x in own if S.one("lessons", x["lessonId"])["name"].split(" ")[-1] in text]
    if len(res) == 1:
        return ai_link(r, res[0])
    if res:  # "4": several resources, each a link entry
        return {"type": "4", "content": "为你找到以下学习资料：", "list": [
            {"id": x["id"], "type": "3", "content": x["name"]} for x in res]}
    # "5": nothing stored fits, so the hot questions are offered
    return {"type": "5", "content": "没有找到相关答案，你可以试试这些问题：", "list": getHotQues(r)["list"]}


# older part: books and audio, documents, resource comments, exams' collected questions, interview
# questions, topics, and the university edition

def ensure_file(key, data):
    # Generated files (book pages, audio) are written into the uploads folder once and served as /files/<key>.
    fp = os.path.join(S.up, key)
    if not os.path.isfile(fp):
        with open(fp, "wb") as f:
            f.write(data)
    return "/files/" + key


def pdf_bytes(lines):
    # A small one-page-per-line PDF (Helvetica, ASCII) made from the book's stored text.
    objs, pages = [], []
    kids = []
    for i, text in enumerate(lines or [" "]):
        safe = "".join(ch if 32 <= ord(ch) < 127 and ch not in "()\\" else " " for ch in text)
        stream = "BT /F1 18 Tf 60 760 Td (%s) Tj ET" % safe
        pages.append((stream, 4 + 2 * i))
    n_pages = len(pages)
    objs.append("<< /Type /Catalog /Pages 2 0 R >>")
    objs.append("<< /Type /Pages /Kids [%s] /Count %d >>" % (" ".join("%d 0 R" % (4 + 2 * i) for i in range(n_pages)), n_pages))
    objs.append("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    for stream, num in pages:
        objs.append("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents %d 0 R >>" % (num + 1))
        objs.append("<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream))
    out, offs = b"%PDF-1.4\n", []
    for i, o in enumerate(objs):
        offs.append(len(out))
        out += ("%d 0 obj\n%s\nendobj\n" % (i + 1, o)).encode("latin-1")
    xref = len(out)
    out += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)).encode()
    out += "".join("%010d 00000 n \n" % o for o in offs).encode()
    out += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)).encode()
    return out


def wav_bytes(seconds):
    # A silent mono 8 kHz clip of the book's stated length (the stand-in has no recordings).
    import struct
    n = 8000 * max(1, int(seconds))
    return b"RIFF" + struct.pack("<I", 36 + n) + b"WAVEfmt " + struct.pack("<IHHIIHH", 16, 1, 1, 8000, 8000, 1, 8) + \
        b"data" + struct.pack("<I", n) + b"\x80" * n


def png_bytes(w=300, h=400):
    # A plain white page image for a document page.
    import struct, zlib
    raw = b"".join(b"\x00" + b"\xff\xff\xff" * w for _ in range(h))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


def my_class_ids(u):
    return {cid for c in my_courses(u) for cid in c["classes"]}


def ebook_vo(r, b):
    l = S.one("lessons", b.get("lessonId")) or {}
    # uid is the app's own numeric row id of a book (an int in its model): the number in the book's id.
    out = {"id": b["id"], "uid": int("".join(ch for ch in b["id"] if ch.isdigit()) or 0), "name": b["name"], "title": b["name"], "type": "2" if b.get("audioSeconds") else "1",
           "bookType": "2" if b.get("audioSeconds") else "3", "resType": "audio" if b.get("audioSeconds") else "ebook", "isFree": b.get("isFree", "1"),
           "trialSeconds": str(b.get("trialSeconds", "")), "knowId": b.get("lessonId"), "knowName": l.get("name"),
           "chapterName": (S.one("classes", b["classesId"]) or {}).get("name"), "classesId": b["classesId"],
           "cover": None, "publishTime": b.get("publishTime", 0), "descUrl": None, "fileSize": 0}
    if b.get("desc"):  # the audio's companion document: a page of its seeded text
        out["descUrl"] = r.abs(ensure_file("ebook-%s-desc.html" % b["id"], (
            "<html><head><meta charset=\"utf-8\"></head><body>%s</body></html>" % b["desc"]).encode()))
    out["url"] = r.abs(ensure_file("ebook-%s.pdf" % b["id"], pdf_bytes(b.get("pages"))))
    if b.get("audioSeconds"):
        out["audio"] = r.abs(ensure_file("ebook-%s.mp3" % b["id"], wav_bytes(b["audioSeconds"])))
    return out


def ebooks_of(r, audio_only=False):
    cid = r.p("classesId")
    if cid not in my_class_ids(r.user):
        raise ApiErr("0", "未报名该班级")
    return olist([ebook_vo(r, b) for b in S.d.get("ebooks", []) if b["classesId"] == cid and (b.get("audioSeconds") or not audio_only)])


old("studentApi", action="getEbooksByClasses")(lambda r: ebooks_of(r))
old("studentApi", action="getAudioByClasses")(lambda r: ebooks_of(r, True))


@old("studentApi")
def getShareInfo(r):
    # The share of one of the student's class audio items (the player's share): its name and text, and the lead-in
    # page of the student's organisation for the item's class, as a live's share points at.
    b = S.one("ebooks", need(r.p("id"), "缺少资源")) or fail("资源不存在")
    if b["classesId"] not in my_class_ids(r.user):
        raise ApiErr("0", "未报名该班级")
    return {"data": {"shareTitle": b["name"], "shareDesc": b.get("desc", ""), "shareIcon": None,
            "shareUrl": r.abs("/weixinApi/leadIn.html?licenseCode=%s&planclassesId=%s&classesId=%s&id=%s&type=%s" % (
                r.user.get("org") or "", r.p("planclassesId") or "", b["classesId"], b["id"], r.p("type") or ""))}}


@old("studentApi")
def addHearNum(r):
    # A play of an audio item, counted on it (the app sends the count and reads none back).
    b = S.one("ebooks", need(r.p("resId"), "缺少资源")) or fail("资源不存在")
    b["hearNum"] = b.get("hearNum", 0) + 1
    return {}


@old("studentApi")
def getResLib(r):
    # The media library: its groups, each with the books (audio) it holds.
    lib = next((x for x in S.d.get("mediaLibs", []) if x["id"] == r.p("resLibId")), None) or fail("资源库不存在")
    groups = [{"name": g["name"], "list": [ebook_vo(r, S.one("ebooks", b)) for b in g["books"] if S.one("ebooks", b)]}
              for g in lib["groups"]]
    return {"data": groups}


@old("studentApi")
def getDocPages(r):
    x = S.get("resources", need(r.p("resId", "id"), "缺少资源"), "资源")
    n = max(1, int(x.get("pages", 1)))
    return {"data": [{"url": r.abs(ensure_file("doc-%s-%d.png" % (x["id"], i + 1), png_bytes())), "seq": str(i + 1)} for i in range(n)]}


def res_state(res_id):
    return S.d.setdefault("resInfo", {}).setdefault(res_id or "", {"zans": [], "collects": []})


@old("socialApi")
def findResInfo(r):
    rid = need(r.p("resId"), "缺少资源")
    st = res_state(rid)
    themes = [t for t in S.d["themes"] if t.get("resId") == rid and not t.get("deleted")]
    return {"id": rid, "resId": rid, "commentNum": len(themes), "zanNum": len(st["zans"]),
            "isZan": "1" if r.user["id"] in st["collects" if r.p("type") in RES_COLLECT_TYPES else "zans"] else "0", "isCollect": "1" if r.user["id"] in st["collects"] else "0",
            "watchNum": str(st.get("watchNum", 0))}


# the types the app's collect buttons send (document "0", video "2", case "3", e-book "6"); each screen reads the mark as isZan
RES_COLLECT_TYPES = ("collect", "0", "2", "3", "6")


def res_zan(on):
    def f(r):
        st = res_state(need(r.p("resId"), "缺少资源"))
        kind = "collects" if r.p("type") in RES_COLLECT_TYPES else "zans"
        if on and r.user["id"] not in st[kind]:
            st[kind].append(r.user["id"])
        if not on and r.user["id"] in st[kind]:
            st[kind].remove(r.user["id"])
        return {}
    return f


old("socialApi", action="addResZan")(res_zan(True))
old("socialApi", action="cancelResZan")(res_zan(False))


@old("socialApi")
def findResTopics(r):
    # Comments (themes) posted about a resource: teachers' ("role" 2) or everyone's.
    rid = r.p("resId")
    ts = [t for t in S.d["themes"] if t.get("resId") == rid and not t.get("deleted")]
    if r.p("stuId"):
        ts = [t for t in ts if t["userId"] == r.p("stuId")]
    ts.sort(key=lambda t: -t["ctime"])
    start = max(int(r.p("page", default=1)), 1) - 1
    limit = int(r.p("limit", default=20))
    return olist([theme_vo(r, r.user, t) for t in ts[start * limit:(start + 1) * limit]])


@old("socialApi")
def saveNote(r):
    n = {"id": S.nid("note"), "userId": r.user["id"], "time": now()}
    n.update({k: v for k, v in r.form.items() if k not in ("token", "stuId")})
    S.d.setdefault("notes", []).append(n)
    return {"id": n["id"]}


@old("studentApi")
def getPolicy(r):
    # A temporary key (one hour) for the Aliyun OSS SDK. To the older part's base URL (an IP end point) the SDK sends
    # PUT //<key> with no bucket in the path (see Handler.obs); the object is served at /<key> (data/..) and /files/<name>.
    access, secret, token, expires = storage_key(r, "STS.")
    return {"sts": {"AccessKeyId": access, "AccessKeySecret": secret, "SecurityToken": token, "Expiration": expires}}


# collected (favourite) questions of exams

@old("studentApi")
def addCollectQues(r):
    c = {"collectQueId": S.nid("cq"), "userId": r.user["id"], "queId": need(r.p("queId"), "缺少题目"),
         "classesId": r.p("classesId"), "knowId": r.p("knowId"), "quizType": r.p("quizType"), "userAnswer": r.p("answer"),
         "time": now()}
    S.d.setdefault("collects", []).append(c)
    return {"data": dict(c, favId=c["collectQueId"])}


@old("studentApi")
def getCollectQues(r):
    cs = [c for c in S.d.get("collects", []) if c["userId"] == r.user["id"]
          and (not r.p("classesId") or c.get("classesId") == r.p("classesId"))]
    return olist([dict(c, favId=c["collectQueId"]) for c in cs])


@old("studentApi")
def removeCollectQue(r):
    cid = need(r.p("id", "collectQueId"), "缺少收藏")
    S.d["collects"] = [c for c in S.d.get("collects", []) if not (c["collectQueId"] == cid and c["userId"] == r.user["id"])]
    # The wrong-questions screen removes a question from the error set by the same call, with the entry's collectId.
    S.d["errorSet"] = [e for e in S.d["errorSet"] if not (e["collectId"] == cid and e["userId"] == r.user["id"])]
    return {}


def saved_ques(r, kind, course_type=None):
    # The user's collected (kind "1") or wrong questions (else: the error set, i.e. answers graded wrong against the
    # stored key), each placed at its question's lesson (knowledge point) and class; a class is its own single chapter,
    # as in queryChapterKnowTree. A course type keeps only the classes of the user's courses of that type.
    u = r.user
    cids = {cid for c in my_courses(u) if not course_type or c.get("courseType") == course_type for cid in c["classes"]}
    favs = {c["queId"]: c["collectQueId"] for c in S.d.get("collects", []) if c["userId"] == u["id"]}
    given = {a["id"]: a["userAnswer"] for s in S.d["submissions"] + dailies() if s["userId"] == u["id"] for a in s["answers"]}
    if kind == "1":
        xs = [(c["collectQueId"], c["queId"], c.get("userAnswer")) for c in S.d.get("collects", []) if c["userId"] == u["id"]]
    else:
        xs = [(e["collectId"], e["questionId"], given.get(e["questionId"])) for e in S.d["errorSet"] if e["userId"] == u["id"]]
    out = {}
    for eid, qid, answer in xs:
        h = next((h for h in S.d["homework"] if any(q["id"] == qid for q in h["questions"])), None)
        l = h and S.one("lessons", h["lessonId"])
        if l and l["classesId"] in cids and qid not in out:
            cl = S.one("classes", l["classesId"])
            out[qid] = {"collectQueId": eid, "queId": qid, "favId": favs.get(qid), "userAnswer": answer,
                        "url": r.abs("/hw/question/%s.json" % qid), "classesId": cl["id"], "classesName": cl["name"],
                        "chapterId": cl["id"], "chapterName": cl["name"], "knowId": l["id"], "knowName": l["name"],
                        "collectId": "%s_%s" % (kind, l["id"])}
    return sorted(out.values(), key=lambda x: (x["classesId"], S.one("lessons", x["knowId"])["start"]))


@old("studentApi")
def getCollectList(r):
    # CollectErrorActivity sends its class, chapter and knowledge point filters as userId, classesId and knowId, its
    # page size as type, the list (0 wrong, 1 collected) as status and its course type as words; the answer is one
    # row per knowledge point with its question count, sorted by class. With a collectId (one such row, from
    # SavedQueActivity) it answers that row's questions.
    if r.p("collectId"):
        kind, know = r.p("collectId").split("_", 1)
        return olist([q for q in saved_ques(r, kind) if q["knowId"] == know])
    rows = {}
    for q in saved_ques(r, str(r.p("status", default="0")), r.p("words")):
        if all(not r.p(f) or q[k] == r.p(f) for f, k in (("userId", "classesId"), ("classesId", "chapterId"), ("knowId", "knowId"))):
            row = rows.setdefault(q["knowId"], {k: q[k] for k in ("classesId", "classesName", "chapterId", "chapterName",
                                                                 "knowId", "knowName", "collectId")})
            row["quesNum"] = row.get("quesNum", 0) + 1
    pg = page(list(rows.values()), r.p("page"), r.p("type"))
    return {"data": pg["records"], "list": pg["records"], "count": pg["total"],
            "page": {"pageNo": pg["current"], "totalPage": pg["pages"], "totalCount": pg["total"]}}


@old("studentApi")
def getCollectFilterOptions(r):
    # The screen's filter levels (sent as userId = class, classesId = chapter, page = the list, knowId = course type):
    # the classes holding questions, a class's chapters, or a chapter's knowledge points.
    qs = saved_ques(r, str(r.p("page", default="0")), r.p("knowId"))
    cls, chap = r.p("userId"), r.p("classesId")
    if not cls:
        keys = ("classesId", "classesName")
    elif not chap:
        keys, qs = ("chapterId", "chapterName"), [q for q in qs if q["classesId"] == cls]
    else:
        keys, qs = ("knowId", "knowName"), [q for q in qs if q["classesId"] == cls and q["chapterId"] == chap]
    opts = {q[keys[0]]: {"optionId": q[keys[0]], "optionName": q[keys[1]]} for q in qs}
    return olist(list(opts.values()))


@old("studentApi")
def receiveCaseQue(r):
    # The older exam screen hands in {queId: answer} fields; they are graded like receiveExam.
    if r.p("topicId") and not r.p("examId"):  # the case-analysis quiz of a class topic: graded against its stored keys
        t = S.get("topics", r.p("topicId"), "话题")
        graded, right, score = grade(t.get("quiz") or fail("该话题不是案例题"), [{"id": k, "userAnswer": v} for k, v in r.form.items()])
        S.d.setdefault("caseAnswers", []).append({"id": S.nid("case"), "userId": r.user["id"], "topicId": t["id"],
                                                  "answers": graded, "right": right, "score": score, "time": now()})
        out = {"exam": graded, "score": str(score), "rightNum": right}
        return {"data": dict(out), **out}
    h = S.get("homework", need(r.p("examId"), "缺少试卷"), "试卷")
    ids = {q["id"] for q in h["questions"]}
    r.form["exam"] = json.dumps([{"id": k, "userAnswer": v} for k, v in r.form.items() if k in ids], ensure_ascii=False)
    return receiveExam(r)


# class chat rooms of the older part (one per schedule): posted messages, read back from a time on

@old("studentApi")
def addChatMessage(r):
    sid = need(r.p("scheduleId"), "缺少课次")
    m = {"id": S.nid("chat"), "sendTime": int(r.p("time") or now()), "userId": r.p("userId") or r.user["id"],
         "userName": r.p("userName") or r.user["name"], "content": r.p("content") or "", "type": r.p("type") or "1"}
    S.d.setdefault("oldChats", {}).setdefault(sid, []).append(m)
    return {}


@old("studentApi")
def saveChatText(r):
    # A line a student typed in a live lesson, kept apart from the room's messages; time is the playback second
    # of a finished lesson (0 while on air).
    S.d.setdefault("chatTexts", []).append({"id": S.nid("chatText"), "liveId": r.p("id"), "scheduleId": need(r.p("scheduleId"), "缺少课次"),
                                          "userId": r.user["id"], "stuName": r.p("stuName"), "content": r.p("content") or "",
                                          "time": int(r.p("time") or 0)})
    return {}


@old("studentApi")
def getChatMessage(r):
    since = int(r.p("time") or 0)
    ms = [m for m in S.d.get("oldChats", {}).get(r.p("scheduleId") or "", []) if m["sendTime"] >= since]
    chat = {"msg": {"startTime": since, "list": ms}, "url": None}
    return {"data": chat, **chat}


# interview questions of the older part (studentApi/interview.html)

def iq_answers(q):
    return [a for a in S.d.setdefault("interviewAnswers", []) if a["questionId"] == q["id"] and not a.get("deleted")]


def iq_comment(r, a):
    u = S.one("users", a["userId"]) or {}
    out = {k: a.get(k) for k in ("id", "content", "userId", "userRole", "interviewId", "schInterviewId", "audio", "audioDuration",
                                 "classesId", "planclassesId", "videoId", "replyId", "watchAuth", "teacheComment",
                                 "replyCommentId", "replyCommentDetail", "preScore", "myScore")}
    out.update(ctime=a["ctime"], userName=u.get("nickName") or u.get("name"), userIcon=r.abs(u.get("headImgUrl")),
               photo=[{"url": r.abs(p)} for p in a.get("photos", [])], type=0,
               canScore="1" if (r.user.get("role") == "teacher") and not a.get("replyId") else "0")
    return out


def interview_question(r):
    q = S.one("interviewQuestions", r.p("interviewId", "schInterviewId", "id"))
    if not q or q["classesId"] not in my_class_ids(r.user) and not (r.user.get("role") == "teacher"):
        raise ApiErr("0", "面试题不存在")
    return q


@old("studentApi", action="interviewDetail")
def interviewDetail(r):
    q = interview_question(r)
    mine = [iq_comment(r, a) for a in iq_answers(q) if a["userId"] == r.user["id"] and not a.get("replyId")]
    reviews = [iq_comment(r, a) for a in iq_answers(q) if a.get("userRole") == "1" and not a.get("replyId")]
    return {"data": {"interviewId": q["id"], "schInterviewId": q["id"], "title": q["title"], "content": q.get("content"),
                     "type": q.get("type", "2"), "tip": q.get("tip"), "timeLimit": q.get("timeLimit", 0),
                     "userRole": "1" if (r.user.get("role") == "teacher") else "0", "classesId": q["classesId"],
                     "knowId": q.get("lessonId"), "teacherName": q.get("teacherName"), "myReplyList": mine, "reviewList": reviews}}


old("interview", action="detail")(interviewDetail)


@old("interview")
def replyList(r):
    # Other students' answers: shown when they let everyone watch them.
    q = interview_question(r)
    page, limit = max(int(r.p("page", default=1)), 1), int(r.p("limit", default=20))
    xs = [a for a in iq_answers(q) if not a.get("replyId") and a["userId"] != r.user["id"] and a.get("userRole") != "1"
          and a.get("watchAuth", "1") == "1"]
    out = []
    for a in xs[(page - 1) * limit:page * limit]:
        c = iq_comment(r, a)
        c["replyComments"] = [iq_comment(r, x) for x in iq_answers(q) if x.get("replyId") == a["id"]]
        out.append(c)
    return {"data": out}


@old("interview")
def replyCommentList(r):
    a = S.one("interviewAnswers", need(r.p("replyId", "id"), "缺少回答")) or fail("回答不存在")
    q = S.one("interviewQuestions", a["questionId"])
    return {"data": [iq_comment(r, x) for x in iq_answers(q) if x.get("replyId") == a["id"]]}


@old("interview")
def reply(r):
    # The answer (or a reply to an answer) arrives as the JSON of an InterviewComment.
    body = r.json if isinstance(r.json, dict) else json.loads(r.p("body", "json", default="{}"))
    q = S.one("interviewQuestions", body.get("interviewId")) or fail("面试题不存在")
    a = {k: body.get(k) for k in ("content", "interviewId", "schInterviewId", "audio", "audioDuration", "classesId",
                                  "planclassesId", "videoId", "replyId", "watchAuth", "replyCommentId", "replyCommentDetail")}
    a.update(id=S.nid("ia"), questionId=q["id"], userId=r.user["id"], userRole="1" if (r.user.get("role") == "teacher") else "0",
             ctime=now(), photos=[p.get("url") for p in body.get("photo") or [] if isinstance(p, dict)])
    S.d.setdefault("interviewAnswers", []).append(a)
    return {"data": {"id": a["id"]}}


@old("interview")
def addFile(r):
    files = need(r.files, "没有文件")
    return {"data": {str(i): save_upload(r, f["data"], f["filename"], f["type"])[1] for i, f in enumerate(files)}}


@old("interview")
def addVideo(r):
    # An uploaded video (polyv_upload) is registered for the answer.
    vid = need(r.p("plVid", "vid"), "缺少视频")
    polyv_video(vid)
    return {"data": {"videoId": vid}}


@old("interview")
def putScore(r):
    if not (r.user.get("role") == "teacher"):
        raise ApiErr("0", "只有老师可以评分")
    a = S.one("interviewAnswers", need(r.p("id", "replyId"), "缺少回答")) or fail("回答不存在")
    a["myScore"], a["teacheComment"] = int(need(r.p("score"), "请输入分数")), r.p("teacheComment")
    scores = [x["myScore"] for x in S.d["interviewAnswers"] if x.get("myScore")]
    a["preScore"] = str(round(sum(scores) / len(scores), 1))
    return {"data": {"preScore": a["preScore"]}}


@old("interview")
def changeWatchAuth(r):
    a = S.one("interviewAnswers", need(r.p("id", "replyId"), "缺少回答")) or fail("回答不存在")
    if a["userId"] != r.user["id"]:
        raise ApiErr("0", "只能修改自己的回答")
    a["watchAuth"] = need(r.p("watchAuth"), "缺少可见范围")
    return {"data": {"watchAuth": a["watchAuth"]}}


# topics (class discussion questions) and their comments

def topic_vo(r, t):
    cs = [c for c in S.d.setdefault("topicComments", []) if c["topicId"] == t["id"] and not c.get("deleted")]
    zans = S.d.setdefault("topicZans", {}).get(t["id"], [])
    return {"id": t["id"], "topicId": t["id"], "title": t["title"], "content": t.get("content"), "classesId": t["classesId"],
            "knowId": t.get("lessonId"), "planclassesId": t.get("planclassesId"), "commentNum": len(cs), "zanNum": len(zans),
            "zaned": "Y" if r.user["id"] in zans else "N", "type": t.get("type", "1"), "publishTime": t.get("publishTime", 0),
            "publishDate": fmt(t.get("publishTime") or (S.one("lessons", t.get("lessonId")) or {}).get("start") or now()),
            "url": r.abs(("/univ/case.json?id=" if t.get("quiz") else "/univ/topic.json?id=") + t["id"]),
            "isCase": "1" if t.get("quiz") else "0", "isPublic": "1",
            "status": "1" if any(a["topicId"] == t["id"] and a["userId"] == r.user["id"] for a in S.d.get("caseAnswers", [])) else "0"}


@api("GET", "/univ/topic.json", auth=False, raw=True)
def topic_file(r):
    r.user = {"id": ""}  # a stored file: read without a session
    return topic_vo(r, S.get("topics", need(r.p("id"), "缺少话题"), "话题"))


@api("GET", "/univ/case.json", auth=False, raw=True)
def case_file(r):
    # A case topic's quiz: one case-analysis question (type 14), its parts by subType, with their keys.
    t = S.get("topics", need(r.p("id"), "缺少话题"), "话题")
    q = t.get("quiz") or fail("该话题不是案例题", "404")
    return {"id": t["id"], "examId": t["id"], "type": "14", "content": q["content"],
            "list": [dict(question(t, x), subType={"1": "5", "2": "3", "3": "4"}[x["type"]]) for x in q["questions"]]}


def topic_comment_vo(r, c):
    u = S.one("users", c["userId"]) or {}
    return {"id": c["id"], "topicId": c["topicId"], "content": c["content"], "userId": c["userId"],
            "userName": u.get("nickName") or u.get("name"), "userIcon": r.abs(u.get("headImgUrl")), "ctime": c["ctime"],
            "replyCommentId": c.get("replyCommentId"), "replyUserId": c.get("replyUserId"), "replyUserName": c.get("replyUserName"),
            "replyContent": c.get("replyContent"), "audio": r.abs(c.get("audio")), "duration": c.get("duration", 0),
            "photos": json.dumps([{"url": r.abs(p)} for p in c.get("photos", [])], ensure_ascii=False), "type": c["role"]}


@old("studentApi")
def findComment(r):
    tid = need(r.p("topicId", "themeId", "tarId"), "缺少话题")
    if S.one("topics", tid) is None:  # a post of the class discussion: the social action of the same name
        return OLD[("socialApi", "findComment")][0](r)
    role = {"teacher": "2", "student": "1"}.get(r.p("role"), None)
    cs = [c for c in S.d.setdefault("topicComments", []) if c["topicId"] == tid and not c.get("deleted")
          and (role is None or c["role"] == role)]
    cs.sort(key=lambda c: -c["ctime"])
    page, limit = max(int(r.p("page", default=0)), 0), int(r.p("limit", default=20))
    if limit > 0:
        cs = cs[page * limit:(page + 1) * limit]
    return olist([topic_comment_vo(r, c) for c in cs])


@old("studentApi")
def addTopicComment(r):
    t = S.get("topics", need(r.p("topicId"), "缺少话题"), "话题")
    photos = [p for p in (r.p("photos", default="") or "").split(",") if p]
    c = {"id": S.nid("tc"), "topicId": t["id"], "userId": r.user["id"], "role": "2" if (r.user.get("role") == "teacher") else "1",
         "content": need((r.p("content") or "").strip(), "请输入内容"), "ctime": now(), "photos": photos,
         "audio": r.p("audio"), "duration": int(r.p("duration", default=0) or 0), "replyCommentId": r.p("replyCommentId"),
         "replyUserId": r.p("replyUserId"), "replyUserName": r.p("replyUserName"), "replyContent": r.p("replyContent")}
    S.d["topicComments"].append(c)
    experience(r.user, t["classesId"], "comment", t["id"])
    return topic_comment_vo(r, c)


@old("studentApi")
def deleteTopicComment(r):
    c = next((c for c in S.d.setdefault("topicComments", []) if c["id"] == r.p("commentId", "id")), None) or fail("评论不存在")
    if c["userId"] != r.user["id"]:
        raise ApiErr("0", "只能删除自己的评论")
    c["deleted"] = now()
    return {}


def topic_zan(on):
    def f(r):
        z = S.d.setdefault("topicZans", {}).setdefault(need(r.p("topicId", "id"), "缺少话题"), [])
        if on and r.user["id"] not in z:
            z.append(r.user["id"])
        if not on and r.user["id"] in z:
            z.remove(r.user["id"])
        return {}
    return f


old("studentApi", action="addTopicZan")(topic_zan(True))
old("studentApi", action="cancelTopicZan")(topic_zan(False))
old("studentApi", action="isTopicZaned")(lambda r: topic_vo(r, S.get("topics", need(r.p("topicId", "id"), "缺少话题"), "话题")))
old("studentApi", action="getTopicCommentZan")(lambda r: topic_vo(r, S.get("topics", need(r.p("topicId", "id"), "缺少话题"), "话题")))


# university edition (RxUnivService): semesters, chapters, resources by knowledge point, experience

@old("studentApi")
def getStuAllSemester(r):
    # Each course the student takes is a semester of the university edition; the running one is "this semester".
    t = now()
    return olist([{"semesterId": c["id"], "semesterName": c["name"], "beginData": fmt(c["begin"], "%Y-%m-%d"),
                   "endDate": fmt(c["end"], "%Y-%m-%d"), "isThisSemester": "1" if c["begin"] <= t <= c["end"] else "0"}
                  for c in my_courses(r.user)])


def univ_classes(r):
    sid = r.p("semesterId")
    if not sid:
        return getNewPlanClasses(r)
    c = next((c for c in my_courses(r.user) if c["id"] == sid), None) or fail("未报名该学期的课程")
    return olist([dict(class_vo(r.user, c, cid), classesId=cid) for cid in c["classes"]])


old("studentApi", "reciprocal", action="getPlanclasses")(univ_classes)


@old("reciprocal", "studentApi")
def queryChapterKnowTree(r):
    # One chapter per class, its lessons as the knowledge points.
    cid = r.p("classesId")
    if cid not in my_class_ids(r.user):
        raise ApiErr("0", "未报名该班级")
    cl = S.one("classes", cid)
    knows = [{"knowId": l["id"], "knowName": l["name"], "planclassesId": r.p("planclassesId"), "classesId": cid,
              "classesName": cl["name"], "chapterId": cid, "status": "1" if l["end"] < now() else "0", "isFree": "1"}
             for l in sorted(lessons_of(cid), key=lambda l: l["start"])]
    return olist([{"chapterId": cid, "chapterName": cl["name"], "list": knows}])


def know_resources(r):
    # The resources of a knowledge point (lesson) by kind; resources, topics and exams also by their address.
    out = getAllResourceBySchedule(r)
    sid = r.p("knowId", "scheduleId")
    l = S.one("lessons", sid) or {}
    out["resUrl"] = [dict(res_item(r, x), url=r.abs("/univ/res.json?id=" + x["id"]), name=x["name"], title=x["name"], type=x.get("type", "1"),
                          className=(S.one("classes", l.get("classesId")) or {}).get("name"),
                          **({"mediaId": x["mediaId"], "list": [{"type": "高清", "code": "1", "fileSize": MEDIA_SIZE,
                                                                 "url": r.abs("/media/%s-high.mp4" % x["id"])}]} if x.get("mediaId") else {}))
                     for x in S.d["resources"] if x["lessonId"] == sid]
    out["examUrl"] = [exam_info(r, r.user, h) for h in S.d["homework"] if h["lessonId"] == sid]
    # the university edition (reciprocal) lists each topic's file; the older part the topics themselves
    out["topicUrl"] = [dict(topic_vo(r, t), **({"url": r.abs("/univ/topic.json?id=" + t["id"])} if "reciprocal" in r.path else {}))
                       for t in S.d.get("topics", []) if t.get("lessonId") == sid]
    out["ebookUrl"] = [ebook_vo(r, b) for b in S.d.get("ebooks", []) if b.get("lessonId") == sid]
    out["attachUrl"] = []
    out["classesId"] = l.get("classesId")
    # "0" until the student rated the lesson's teacher (the older part's comment, or the newer part's appraisal), then "1"
    out["isComment"] = "1" if any(f["kind"] == "comment" and f.get("userId") == r.user["id"] and f["fields"].get("scheduleId") == sid
                                  for f in S.d["feedback"]) or any(a["userId"] == r.user["id"] and a["scheduleId"] == sid
                                                                    for a in S.d["appraisals"]) else "0"
    return out


old("reciprocal", "studentApi", action="getAllResourceByKnow")(know_resources)
# the older part's class and preview resource lists (ApiClient.loadClassDetail) read the same kinds by schedule
old("studentApi", action="getAllResourceBySchedule")(know_resources)


@api("GET", "/univ/res.json", auth=False, raw=True)
def univ_res_file(r):
    x = S.get("resources", need(r.p("id"), "缺少资源"), "资源")
    l = S.one("lessons", x["lessonId"]) or {}
    return {"id": x["id"], "name": x["name"], "title": x["name"], "type": x.get("type", "1"), "knowId": x["lessonId"],
            "scheduleId": x["lessonId"], "className": (S.one("classes", l.get("classesId")) or {}).get("name"),
            "seq": str(x.get("seq", 0)), "url": r.abs("/univ/doc.json?id=" + x["id"]),
            "link": r.abs("/res/%s.%s" % (x["id"], x.get("suffix", "txt")))}


@api("GET", "/univ/doc.json", auth=False, raw=True)
def univ_doc_file(r):
    x = S.get("resources", need(r.p("id"), "缺少资源"), "资源")
    n = max(1, int(x.get("pages", 1)))
    return {"list": [{"url": r.abs(ensure_file("doc-%s-%d.png" % (x["id"], i + 1), png_bytes())), "seq": str(i + 1)}
                     for i in range(n)], "state": "1"}


EXPERIENCE = (("sign", "签到", 5), ("exam", "作业考试", 10), ("comment", "讨论", 2), ("res", "学习资源", 1))


def experience(u, classes_id, kind, target):
    w = S.d.setdefault("experience", [])
    if not any(x["userId"] == u["id"] and x["kind"] == kind and x["target"] == target for x in w):
        w.append({"userId": u["id"], "classesId": classes_id, "kind": kind, "target": target, "time": now()})


@old("studentApi")
def addExperiencelWater(r):
    experience(r.user, r.p("classesId"), r.p("type", default="res"), r.p("resId", default=""))
    return {}


@old("studentApi")
def getExperience(r):
    # Points by kind for the class: signed-in lessons, handed-in homework, comments and resources visited.
    cid = r.p("classesId")
    own = {l["id"] for l in lessons_of(cid)}
    done = {"sign": len({s["scheduleId"] for s in S.d["signs"] if s["userId"] == r.user["id"] and s["scheduleId"] in own}),
            "exam": len({s["examId"] for s in S.d["submissions"] if s["userId"] == r.user["id"] and s.get("classesId") == cid})}
    for x in S.d.setdefault("experience", []):
        if x["userId"] == r.user["id"] and x["classesId"] == cid and x["kind"] in ("comment", "res"):
            done[x["kind"]] = done.get(x["kind"], 0) + 1
    total_of = {"sign": len(own), "exam": sum(1 for h in S.d["homework"] if h["lessonId"] in own),
                "comment": None, "res": sum(1 for x in S.d["resources"] if x["lessonId"] in own)}
    rows = [{"type": name, "take": str(done.get(k, 0) * pts), "total": None if total_of[k] is None else str(total_of[k] * pts)}
            for k, name, pts in EXPERIENCE]
    return {"data": {"experience": str(sum(int(x["take"]) for x in rows)), "list": rows}}


# the older main screen's study and tutorials tabs: interview list, sign-in details, switching lessons,
# headline reads, notes and collections, course codes

@old("studentApi")
def getInterviewByPlanclasses(r):
    c = next((c for c in my_courses(r.user) if c["id"] == r.p("planclassesId")), None)
    ids = set(c["classes"]) if c else set(my_class_ids(r.user))
    qs = [q for q in S.d["interviewQuestions"] if q["classesId"] in ids]
    start, limit = max(int(r.p("page", default=1)), 1) - 1, int(r.p("limit", default=20))
    return olist([{"interviewId": q["id"], "schInterviewId": q["id"], "title": q["title"], "content": q.get("content"),
                   "type": q.get("type", "2"), "classesId": q["classesId"], "knowId": q.get("lessonId"), "scheduleId": q.get("lessonId"),
                   "planclassesId": (c or {}).get("id"), "teacherName": q.get("teacherName"),
                   "publishTime": (S.one("lessons", q.get("lessonId")) or next(iter(lessons_of(q["classesId"])), {})).get("start"),
                   "activityNum": sum(1 for a in iq_answers(q) if not a.get("replyId"))} for q in qs[start * limit:(start + 1) * limit]])


@old("studentApi")
def getClockDetails(r):
    l = my_schedule(r)
    signs = [s for s in S.d["signs"] if s["scheduleId"] == l["id"] and s["userId"] == r.user["id"]]
    return olist([dict(schedule_vo(r.user, l), status="1", signUpDate=fmt(s["time"])) for s in signs])


@old("studentApi")
def switchSchedule(r):
    my_schedule(r)
    r.user["currentSchedule"] = r.p("scheduleId")
    return {}


@old("studentApi")
def recordIsRead(r):
    reads = r.user.setdefault("reads", [])
    if need(r.p("id"), "缺少标题") not in reads:
        reads.append(r.p("id"))
    return {}


@old("studentApi")
def checkMiniProgram(r):
    raise ApiErr("0", "小程序不可用")  # no WeChat mini programs here


@old("socialApi")
def myNotes(r):
    ns = [n for n in S.d.get("notes", []) if n["userId"] == r.user["id"] and not n.get("deleted")
          and (not r.p("content") or r.p("content") in (n.get("content") or ""))]
    ns.sort(key=lambda n: -n["time"])
    start, limit = max(int(r.p("page", default=1)), 1) - 1, int(r.p("limit", default=20))
    return olist([{"noteId": n["id"], "content": n.get("content"), "audio": n.get("audio"), "duration": int(n.get("duration") or 0),
                   "ctime": n["time"], "resName": n.get("resName") or (S.one("resources", n.get("resId")) or {}).get("name"),
                   "photoList": [x for x in (n.get("photos") or "").split(",") if x]} for n in ns[start * limit:(start + 1) * limit]])


@old("socialApi")
def deleteNote(r):
    n = next((n for n in S.d.get("notes", []) if n["id"] == r.p("id") and n["userId"] == r.user["id"]), None) or fail("笔记不存在")
    n["deleted"] = True
    return {}


def my_collected(r):
    return [x for x in S.d["resources"] if r.user["id"] in res_state(x["id"])["collects"]]


RES_KINDS = {"doc": ("1", "9"), "video": ("2",), "mp3": ("3",), "ebook": ("4",), "exam": ("5",), "topic": ("6",), "cases": ("7",), "sand": ("8",)}
# myLove's resType: the codes of the collections screen's rows
LOVE_KINDS = {"0": "doc", "2": "video", "3": "cases", "4": "mp3", "5": "topic", "6": "ebook", "7": "sand"}


@old("studentApi", action="getCollectCount")
def getCollectCount(r):
    xs = my_collected(r)
    out = {k: str(sum(1 for x in xs if x.get("type", "1") in ts)) for k, ts in RES_KINDS.items()}
    # The exam row of the collections screen counts the collected questions (CollectErrorActivity's list).
    out["exam"] = str(len(saved_ques(r, "1", r.p("courseType"))))
    return out


old("socialApi", action="myLoveInfo")(lambda r: {"data": getCollectCount(r)})
old("socialApi", action="myLove")(lambda r: olist([dict(res_item(r, x), resId=x["id"], resName=x["name"], type=int(x.get("type", "1")),
                                                         desc=S.one("lessons", x["lessonId"])["name"]) for x in my_collected(r)
                                                    if not r.p("resType") or x.get("type", "1") in RES_KINDS.get(LOVE_KINDS.get(str(r.p("resType"))), ())]))


@old("studentApi")
def getCourseInfo(r):
    # A course (goods) page: the course itself, then its classes with their lessons.
    c = S.get("courses", need(r.p("id", "courseId"), "缺少课程"), "课程")
    v = sales_vo(c)
    return {"good": {"name": c["name"], "coverImgUrl": c.get("cover"), "description": c.get("description"), "watchNum": v["saleNum"]},
            "classList": [dict(v, className=S.one("classes", cid)["name"], scheduleMaps=[
                {"id": l["id"], "scheduleId": l["id"], "scheduleName": l["name"], "activityName": l["name"], "classesId": cid, "startTime": fmt(l["start"]),
                 "endTime": fmt(l["end"]), "status": live_status(l), "activityStatus": ACTIVITY_STATUS[live_status(l)]} for l in lessons_of(cid)]) for cid in c["classes"]]}


@old("studentApi")
def checkTeacherFunPlanclassesCode(r):
    code = need(r.p("code", "planclassesCode"), "请输入课程码")
    cs = [c for c in S.d["courses"] if c.get("code") == code and (not r.p("courseType") or c.get("courseType") == r.p("courseType"))
          and (not r.p("suitId") or c.get("suitId") == r.p("suitId"))] or fail("课程码不存在")
    return olist([{"suitId": c.get("suitId"), "name": c["name"], "planclassesId": c["id"], "planclassesName": c["name"]} for c in cs])


# ---------------------------------------------------------------- start

def main():
    global S
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument("--port", type=int, required=True)
    ap.add_argument("--data", help="folder for the store and uploads (default: a new temp folder)")
    ap.add_argument("--seed", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"))
    a = ap.parse_args()
    data = a.data or tempfile.mkdtemp(prefix="lss-server-")
    os.makedirs(data, exist_ok=True)
    S = Store(a.seed, data)
    # The app opens many connections at once; past the default backlog of 5 a connect waits a second to retry.
    ThreadingHTTPServer.request_queue_size = 64
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    print("serving on http://127.0.0.1:%d  data: %s" % (a.port, data), flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
