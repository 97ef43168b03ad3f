// Stand-in for the app's REST server: the home feed, course lists and course detail sections, and
// the student's wishlist, purchases, courses, exams, profile and followed tutors.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.ApiServer.done;
import static stubs.server.ApiServer.obj;
import static stubs.server.ApiServer.one;
import static stubs.server.ApiServer.wrap;
import static stubs.server.Store.s;

final class LearningRoutes {

    private LearningRoutes() {
    }

    static void register(ApiServer api) {
        Store db = api.store();

        // Courses carry their tutor's name, company and picture, their category names and which
        // building steps are done (ci includes, cct covering topics, cfaq faq, cdv demo chapter,
        // cdcv demo lesson, clv lesson chapter, ccv lesson video).
        api.view("courses", c -> {
            JsonObject t = db.find("tutors", "id", s(c, "ttableid"));
            String id = s(c, "id");
            c.addProperty("course_id", id);
            c.addProperty("ctableid", id);
            c.addProperty("name", s(t, "name"));
            c.addProperty("tutor_name", s(t, "name"));
            c.addProperty("company_name", s(t, "company_name"));
            c.addProperty("profile", s(t, "profile"));
            c.addProperty("cname", s(db.find("categories", "id", s(c, "category_id")), "name"));
            c.addProperty("sname", s(db.find("subcategories", "id", s(c, "sub_category_id")), "name"));
            String[][] steps = {{"ci", "course_includes"}, {"cct", "course_topics"}, {"cfaq", "course_faqs"},
                    {"cdv", "demo_chapters"}, {"cdcv", "demo_videos"}, {"clv", "lesson_chapters"}, {"ccv", "lesson_videos"}};
            for (String[] step : steps) {
                c.addProperty(step[0], db.where(step[1], "course_id", id).isEmpty() ? "no" : "yes");
            }
            return c;
        });
        // Rows that point at a course (wishlist, purchases, demo chapters, assignments) show that course's fields.
        for (String coll : new String[]{"wishlist", "purchases", "demo_chapters", "assignments"}) {
            api.view(coll, r -> {
                JsonObject c = db.find("courses", "id", s(r, "course_id"));
                JsonObject out = c == null ? new JsonObject() : api.show("courses", c);
                r.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                if (coll.equals("demo_chapters")) {
                    out.addProperty("chapter_id", s(r, "id"));
                }
                if (coll.equals("purchases")) {
                    // a purchase also shows its buyer
                    JsonObject st = db.find("students", "id", s(r, "user_id"));
                    out.addProperty("username", s(st, "username"));
                    out.addProperty("contact", s(st, "contact"));
                    out.addProperty("profile", s(st, "profile"));
                }
                return out;
            });
        }
        api.view("reviews", r -> {
            JsonObject st = db.find("students", "id", s(r, "user_id"));
            r.addProperty("username", s(st, "username"));
            r.addProperty("profile", s(st, "profile"));
            return r;
        });
        api.view("followers", r -> {
            JsonObject t = db.find("tutors", "id", s(r, "tutor_id"));
            JsonObject st = db.find("students", "id", s(r, "user_id"));
            r.addProperty("name", s(t, "name"));
            r.addProperty("profile", s(t, "profile"));
            r.addProperty("username", s(st, "username"));
            r.addProperty("uprofile", s(st, "profile"));
            return r;
        });

        // Home feed and banners
        api.list("GET large_slider", "sliders");
        api.list("GET elearnoffers", "offers");
        api.list("GET elearntopbanner", "top_banners");
        api.list("GET elearncategories", "categories");
        api.list("GET elearntopcategories", "categories", "top=yes");
        api.list("GET elearnsubcategories/{category_id}", "subcategories", "category_id={category_id}");
        api.list("GET tutorcommunity", "tutors");
        api.list("GET listtutorcommunity", "tutors");
        api.list("GET elearnvideos", "learning_videos");
        api.list("GET portfolio", "portfolio");

        // Course lists: only live (active) courses
        api.list("GET elearnmodefcourse", "courses", "course_status=active", "course_mode=Featured");
        api.list("GET elearnrecommended", "courses", "course_status=active", "course_mode=Recommended");
        api.list("GET elearnmoderecommended", "courses", "course_status=active", "course_mode=Recommended");
        api.list("GET elearnmodeupcoming", "courses", "course_status=active", "course_mode=Upcoming");
        api.list("GET elearnsearchcourses", "courses", "course_status=active");
        api.list("GET elearncoursefromsubcategory/{sub_category_id}", "courses", "course_status=active", "sub_category_id={sub_category_id}");
        api.list("POST get_couses_searching_using_Search", "courses", "course_status=active", "sub_category_id={s_id}");
        api.list("GET elearntutorcourses/{tutor_id}", "courses", "course_status=active", "ttableid={tutor_id}");
        api.on("GET elearnmodenewadded", req -> wrap(api.show("courses", newestFirst(db.where("courses", "course_status", "active")))));
        for (String path : new String[]{"elearnfcourse", "elearnstudentviewing"}) {
            api.on("GET " + path, req -> {
                List<JsonObject> live = db.where("courses", "course_status", "active");
                live.sort(Comparator.comparingInt((JsonObject c) -> -db.where("purchases", "course_id", s(c, "id")).size()));
                return wrap(api.show("courses", live));
            });
        }
        api.on("GET elearnoffercourses", req -> wrap(api.show("courses", db.filter("courses",
                c -> s(c, "course_status").equals("active") && amount(s(c, "course_discount")) > 0))));
        api.on("GET elearnsimilarcourses/{course_id}", req -> {
            JsonObject c = db.find("courses", "id", req.p("course_id"));
            return wrap(api.show("courses", db.filter("courses", o -> c != null && s(o, "course_status").equals("active")
                    && s(o, "category_id").equals(s(c, "category_id")) && !s(o, "id").equals(s(c, "id")))));
        });
        // Each filter that is sent narrows the list. course and product name the listing types
        // wanted ("Course", "Product"); flt_category and flt_language are lists of category names
        // (or ids) and languages, each followed by ",", as the filter screens send them; price is
        // "Free" or "Paid".
        api.on("POST elearnstudentadvancedfilter", req -> {
            List<String> types = names(req.p("course") + "," + req.p("product"));
            List<String> categories = names(req.p("flt_category"));
            List<String> languages = names(req.p("flt_language"));
            return wrap(api.show("courses", api.select(req, "courses", "course_status=active", "course_certification={certification?}")
                        .stream().filter(c -> types.isEmpty() || types.contains(s(c, "course_listing_type").toLowerCase()))
                        .filter(c -> categories.isEmpty() || categories.contains(s(c, "category_id"))
                                || categories.contains(s(db.find("categories", "id", s(c, "category_id")), "name").toLowerCase()))
                        .filter(c -> languages.isEmpty() || languages.contains(s(c, "course_language").toLowerCase()))
                        .filter(c -> !req.p("price").equalsIgnoreCase("Free") || amount(s(c, "course_final_amount")) == 0)
                        .filter(c -> !req.p("price").equalsIgnoreCase("Paid") || amount(s(c, "course_final_amount")) > 0)
                        .collect(Collectors.toList())));
        });
        // Live search: courses whose name holds the text, with their subcategory.
        api.on("POST home_page_live_search", req -> wrap(api.show("courses",
                req.p("search_query").trim().isEmpty() ? List.<JsonObject>of()
                        : api.select(req, "courses", "course_status=active", "course_name~{search_query}"))));

        // Course detail sections
        api.list("GET elearncourseinclude/{course_id}", "course_includes", "course_id={course_id}");
        api.list("GET elearncoveringtopics/{course_id}", "course_topics", "course_id={course_id}");
        api.list("GET elearncoursecurriculam/{course_id}", "course_curriculum", "course_id={course_id}");
        api.list("GET elearncousefaq/{course_id}", "course_faqs", "course_id={course_id}");
        api.list("GET elearnrcourseeviews/{course_id}", "reviews", "course_id={course_id}");
        api.list("GET elearncoursedemovideo/{course_id}", "demo_chapters", "course_id={course_id}");
        api.list("GET product", "products", "product_status=active");
        api.on("POST addcourseviewcount", req -> {
            db.insert("course_views", req.fields("user_id", "tutor_id"));
            return done(true);
        });

        // FAQ pages and notifications
        api.list("GET faq", "faqs", "scope=app");
        api.list("GET studentfaq", "faqs", "scope=student");
        api.list("GET tutorfaq", "faqs", "scope=tutor");
        api.list("GET tutorcoursefaq", "faqs", "scope=tutor_course");
        api.list("GET tutorproductfaq", "faqs", "scope=product");
        api.on("GET notification", req -> wrap(api.show("notifications", db.where("notifications", "tutor_id", ""))));
        api.list("GET topicnotification/{tutor_id}", "notifications", "tutor_id={tutor_id}");

        // Wishlist
        api.on("POST elearnaddwishlist", req -> {
            boolean fresh = db.where("wishlist", "user_id", req.p("user_id"), "course_id", req.p("course_id")).isEmpty();
            if (fresh) {
                db.insert("wishlist", req.fields("user_id", "course_id"));
            }
            return done(fresh);
        });
        api.list("GET getstudentwishlist/{user_id}", "wishlist", "user_id={user_id}");
        api.on("POST elearndeletestudentwishlist", req ->
                done(db.delete("wishlist", "user_id", req.p("user_id"), "course_id", req.p("course_id")) > 0));

        // Buying: a promo code gives its discount while it has places left and has not expired.
        api.on("POST getpromocode", req -> {
            JsonObject code = db.find("tutor_codes", "tutorcode", req.p("tutorcode"), "course_id", req.p("course_id"));
            if (code == null) {
                return wrap(one(null));
            }
            int left = (int) amount(s(code, "no_student")) - db.where("purchases", "tutorcode", s(code, "tutorcode")).size();
            boolean expired = !s(code, "expire_date").isEmpty() && LocalDate.parse(s(code, "expire_date")).isBefore(LocalDate.now());
            JsonObject out = obj("discount", s(code, "discount"));
            out.addProperty("no_student", expired ? 0 : Math.max(left, 0));
            return wrap(one(out));
        });
        api.on("POST elearncoursebuy", req -> {
            boolean fresh = db.where("purchases", "user_id", req.p("user_id"), "course_id", req.p("course_id")).isEmpty();
            if (fresh) {
                Map<String, String> f = req.fields("user_id", "course_id", "type", "tutorcode", "tran_amount");
                f.put("payment_mode", req.p("type"));
                f.put("tran_status", "Success");
                f.put("tran_date", LocalDate.now().toString());
                db.insert("purchases", f);
            }
            return done(fresh);
        });
        api.list("GET elearnmycourse/{user_id}", "purchases", "user_id={user_id}");
        api.list("GET elearncoursesubscription/{course_id}", "purchases", "course_id={course_id}");

        // The student's course content
        api.list("GET elearnmycoursevideo/{course_id}", "lesson_chapters", "course_id={course_id}");
        api.list("GET elearnmycoursedemovideo/{course_id}", "demo_chapters", "course_id={course_id}");
        api.on("GET studentdashboardassignment/{user_id}", req -> wrap(api.show("assignments", db.filter("assignments",
                a -> !db.where("purchases", "user_id", req.p("user_id"), "course_id", s(a, "course_id")).isEmpty()))));
        api.list("GET studentgetcourseexam/{course_id}", "exams", "course_id={course_id}");
        api.list("POST studentgetcoursetestbk", "exam_questions", "exam_id={exam_id}", "question_no={question_no}");

        // Student profile
        api.list("GET studentprofile/{user_id}", "students", "id={user_id}");
        api.on("POST studentprofileupdate", req -> {
            JsonObject st = db.find("students", "id", req.p("user_id"));
            if (st != null) {
                Map<String, String> f = req.sent("email", "contact", "pincode", "area", "city", "country", "standard", "state", "address");
                if (req.has("name")) {
                    f.put("username", req.p("name"));
                }
                db.update(st, f);
            }
            return done(st != null);
        });

        // Tutors seen by students
        api.list("GET elearntutorprofile/{tutor_id}", "tutors", "id={tutor_id}");
        api.on("POST tutoraddfollowers", req -> {
            boolean fresh = db.where("followers", "tutor_id", req.p("tutor_id"), "user_id", req.p("user_id")).isEmpty();
            if (fresh) {
                db.insert("followers", req.fields("tutor_id", "user_id"));
            }
            return done(fresh);
        });
        api.on("POST unfollowtutor", req ->
                done(db.delete("followers", "tutor_id", req.p("tutor_id"), "user_id", req.p("user_id")) > 0));
        api.list("GET tutorfollowers/{user_id}", "followers", "user_id={user_id}");
        api.list("GET tutorelearnfollowers/{tutor_id}", "followers", "tutor_id={tutor_id}");
        api.on("POST addproducttranfer", req -> {
            db.insert("product_transfers", req.fields("user_id", "course_id"));
            return done(true);
        });
    }

    static List<JsonObject> newestFirst(List<JsonObject> records) {
        records.sort(Comparator.comparingLong((JsonObject r) -> -(long) amount(s(r, "id"))));
        return records;
    }

    /** The non-empty entries of a "," separated list, trimmed and in lower case. */
    static List<String> names(String list) {
        return java.util.Arrays.stream(list.split(",")).map(n -> n.trim().toLowerCase())
                .filter(n -> !n.isEmpty()).collect(Collectors.toList());
    }

    /** A number from text ("" or "Free" are 0). */
    static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
