// Stand-in for the app's REST server: the tutor's dashboard, profile, packages and promo codes, and
// building a course or product (sections, chapters, videos, exams, tests, assignments, publishing).
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static stubs.server.ApiServer.done;
import static stubs.server.ApiServer.obj;
import static stubs.server.ApiServer.one;
import static stubs.server.ApiServer.update;
import static stubs.server.ApiServer.wrap;
import static stubs.server.Store.s;

final class TutorRoutes {

    /** The course fields a tutor sends when adding or editing a course or product. */
    private static final String[] COURSE_FIELDS = {"course_name", "course_desc", "category_id", "sub_category_id",
            "course_price", "course_discount", "course_final_amount", "course_language", "course_certification",
            "course_hours", "course_month", "course_chapter", "course_video", "course_listing_type",
            "course_selling_for", "product_link"};

    private TutorRoutes() {
    }

    static void register(ApiServer api) {
        Store db = api.store();

        // Dashboard counters
        api.on("GET counttotalstudentbk/{tutor_id}", req -> {
            Set<String> students = new HashSet<>();
            db.where("courses", "ttableid", req.p("tutor_id")).forEach(c ->
                    db.where("purchases", "course_id", s(c, "id")).forEach(p -> students.add(s(p, "user_id"))));
            return wrap(one(obj("total_students", String.valueOf(students.size()))));
        });
        api.on("GET counttotalfollowers/{tutor_id}", req -> wrap(one(obj("total_followers",
                String.valueOf(db.where("followers", "tutor_id", req.p("tutor_id")).size())))));
        api.on("GET counttotalprofileview/{tutor_id}", req -> wrap(one(obj("total_course_view",
                String.valueOf(db.where("profile_views", "tutor_id", req.p("tutor_id")).size())))));
        api.on("GET counttotalcourseview/{tutor_id}", req -> wrap(one(obj("total_course_view",
                String.valueOf(db.where("course_views", "tutor_id", req.p("tutor_id")).size())))));
        api.on("GET tutorearning/{tutor_id}", req -> {
            double total = 0;
            for (JsonObject c : db.where("courses", "ttableid", req.p("tutor_id"))) {
                for (JsonObject p : db.where("purchases", "course_id", s(c, "id"))) {
                    total += LearningRoutes.amount(s(p, "tran_amount"));
                }
            }
            return wrap(one(obj("total_earning", String.valueOf(Math.round(total)))));
        });

        // Profile, bio, cover
        api.on("POST tutorprofileupdate", req -> {
            JsonObject t = db.find("tutors", "id", req.p("tutor_id"));
            if (t != null) {
                db.update(t, req.sent("name", "email", "contact", "country", "pincode", "area", "city", "state", "address",
                        "about_self", "education", "experience", "expert_category", "expert_in", "language_known",
                        "company_name", "company_type", "website", "acname", "bankname", "acno", "ifsc"));
                if (!req.file("profile").isEmpty()) {
                    db.update(t, Map.of("profile", req.file("profile")));
                }
            }
            return done(t != null);
        });
        api.on("POST tutoraddbio", req -> update(db, "tutors", req.p("tutor_id"),
                req.sent("about_self", "education", "experience", "expert_category", "expert_in", "language_known")));
        api.on("POST tutorupdatecover", req -> update(db, "tutors", req.p("tutor_id"),
                req.file("cover_image").isEmpty() ? Map.of() : Map.of("cover_image", req.file("cover_image"))));
        api.list("GET getaccountsetuptopic", "account_topics");
        api.list("GET getaccountsetupmedia/{id}", "account_media", "topic_id={id}");

        // Packages, billing
        api.list("GET tutorpricing/{package_tag}", "pricing", "package_tag={package_tag}");
        api.list("GET tutorcourselisting", "listing_packages");
        api.list("GET tutorcoursepackage", "course_packages", "type=Free");
        api.list("GET tutorcoursepremiumpackage", "course_packages", "type=Premium");
        api.list("GET getbilling/{tutor_id}", "transactions", "tutor_id={tutor_id}");
        api.on("POST tutortransaction", req -> {
            JsonObject t = db.find("tutors", "id", req.p("tutor_id"));
            if (t == null) {
                return done(false);
            }
            Map<String, String> f = req.fields("tutor_id", "package_name", "payment_method", "validity");
            f.put("tran_id", "TXN" + System.currentTimeMillis());
            f.put("published_date", LocalDate.now().toString());
            f.put("expired_date", LocalDate.now().plusDays((long) LearningRoutes.amount(req.p("validity"))).toString());
            f.put("status", "Active");
            db.insert("transactions", f);
            db.update(t, Map.of("tutor_package_select", req.p("package_name")));
            return done(true);
        });

        // Promo codes
        api.view("tutor_codes", c -> {
            c.addProperty("course_name", s(db.find("courses", "id", s(c, "course_id")), "course_name"));
            return c;
        });
        api.list("GET elearngettutorcode/{tutor_id}", "tutor_codes", "tutor_id={tutor_id}");
        api.on("POST elearngeneratetutorcode", req -> {
            if (req.p("tutorcode").isEmpty() || db.find("tutor_codes", "tutorcode", req.p("tutorcode")) != null) {
                return done(false);
            }
            Map<String, String> f = req.fields("course_id", "tutor_id", "tutorcode", "no_student", "purpose", "validity", "discount");
            f.put("created_at", LocalDate.now().toString());
            f.put("expire_date", LocalDate.now().plusDays((long) LearningRoutes.amount(req.p("validity"))).toString());
            db.insert("tutor_codes", f);
            return done(true);
        });

        // The tutor's listings by state: courses only, or courses and products
        api.list("GET elearntutoractivecourse/{tutor_id}", "courses", "ttableid={tutor_id}", "course_listing_type=Course", "course_status=active");
        api.list("GET elearntutorcoursedraft/{tutor_id}", "courses", "ttableid={tutor_id}", "course_listing_type=Course", "course_status=draft");
        api.list("GET elearntutorcoursereview/{tutor_id}", "courses", "ttableid={tutor_id}", "course_listing_type=Course", "course_status=review");
        api.list("GET elearntutorproduct/{tutor_id}", "courses", "ttableid={tutor_id}", "course_listing_type=Product", "course_status=active");
        api.list("GET elearntutorproductdraft/{tutor_id}", "courses", "ttableid={tutor_id}", "course_listing_type=Product", "course_status=draft");
        api.list("GET elearntutorproductreview/{tutor_id}", "courses", "ttableid={tutor_id}", "course_listing_type=Product", "course_status=review");

        // Adding and editing a course or product: a new one is a draft until published, and
        // publishing sends it for review.
        for (String path : new String[]{"tutoraddcourse", "tutoraddproduct"}) {
            api.on("POST " + path, req -> {
                if (db.find("tutors", "id", req.p("tutor_id")) == null) {
                    return done(false);
                }
                Map<String, String> f = req.fields(COURSE_FIELDS);
                f.put("ttableid", req.p("tutor_id"));
                f.put("course_thumbnail", req.file("course_thumbnail", "course_image"));
                f.put("course_status", "draft");
                f.put("created_at", LocalDate.now().toString());
                db.insert("courses", f);
                return done(true);
            });
        }
        for (String path : new String[]{"tutoreditcourse", "tutoreditproduct"}) {
            api.on("POST " + path, req -> {
                Map<String, String> f = req.sent(COURSE_FIELDS);
                if (!req.file("course_thumbnail", "course_image").isEmpty()) {
                    f.put("course_thumbnail", req.file("course_thumbnail", "course_image"));
                }
                return update(db, "courses", req.p("course_id"), f);
            });
        }
        api.on("POST tutorcoursepublish", req -> update(db, "courses", req.p("course_id"),
                Map.of("course_status", "review", "listing_mode", req.p("mode"), "validity", req.p("validity"))));

        // Course sections: add (course_id + fields), list by course, edit and delete by id
        section(api, "course_includes", "tutoraddcourseinclude", "tutorgetcourseinclude", "tutoreditcourseinclude", "tutordeletecourseinclude", "title");
        section(api, "course_topics", "tutoraddcoursecoveringtopic", "tutorgetcoursetopics", "tutoreditcoursecoveringtopic", "tutordeletecoveringtopics", "title");
        section(api, "course_curriculum", "tutoraddcoursecurriculam", "tutorgetcourscurriculam", "tutoreditcoursecurriculam", "tutordeletecoursecurriculam", "title");
        section(api, "course_faqs", "tutoraddcoursefaq", "tutorgetcoursefaq", "tutoreditcoursefaq", "tutordeletefaq", "title", "message");
        section(api, "exams", "tutoraddcourseexam", "tutorgetcourseexam", "tutoreditcourseexam", null, "title");
        api.view("exams", e -> {
            e.addProperty("test_for", s(e, "title"));
            return e;
        });
        // deleting an exam deletes its questions
        api.on("POST tutordeletecourseexam", req -> {
            db.delete("exam_questions", "exam_id", req.p("id"));
            return done(db.delete("exams", "id", req.p("id")) > 0);
        });

        // Chapters (demo and lesson) are edited and deleted by id; deleting one deletes its videos.
        chapters(api, "demo_chapters", "demo_videos", "tutoradddemovideochapter", "tutorgetdemovideochapter", "tutoreditdemovideochapter", "tutordeletedemochapter");
        chapters(api, "lesson_chapters", "lesson_videos", "tutoraddvideochapter", "tutorgetvideochapter", "tutoreditvideochapter", "tutordeletelessonchapter");
        // Videos are edited and deleted by id.
        videos(api, "demo_videos", "tutoradddemovideo", "tutorgetdemovideo", "tutoreditdemovideo", "tutordeletedemovideo");
        videos(api, "lesson_videos", "tutoraddvideo", "tutorgetrealvideo", "tutoreditlessonvideo", "tutordeletevideo");

        // Exam questions
        String[] question = {"type", "question", "optionA", "optionB", "optionC", "optionD", "answer"};
        api.on("POST tutoraddcoursetest", req -> {
            boolean ok = db.find("exams", "id", req.p("exam_id")) != null;
            if (ok) {
                Map<String, String> f = req.fields(question);
                f.putAll(req.fields("exam_id", "question_no"));
                db.insert("exam_questions", f);
            }
            return done(ok);
        });
        api.list("GET tutorgetcoursetest/{exam_id}", "exam_questions", "exam_id={exam_id}");
        api.on("POST tutoreditcoursetest", req -> update(db, "exam_questions", req.p("id"), req.sent(question)));
        api.on("POST tutordeletecoursetest", req -> done(db.delete("exam_questions", "id", req.p("id")) > 0));

        // Assignments: an uploaded file per course
        api.on("POST tutoraddcourseassignment", req -> {
            boolean ok = db.find("courses", "id", req.p("course_id")) != null && !req.file("assignment", "file").isEmpty();
            if (ok) {
                db.insert("assignments", Map.of("course_id", req.p("course_id"), "assignment", req.file("assignment", "file"),
                        "updated_at", LocalDate.now().toString()));
            }
            return done(ok);
        });
        api.list("GET tutorgetcourseassignment/{course_id}", "assignments", "course_id={course_id}");
        api.on("POST tutordeleteassignment", req -> done(db.delete("assignments", "id", req.p("id")) > 0));
    }

    /** Add, list, edit and (unless delete is null) delete routes for one kind of course section. */
    private static void section(ApiServer api, String coll, String add, String get, String edit, String delete, String... fields) {
        Store db = api.store();
        api.on("POST " + add, req -> {
            boolean ok = db.find("courses", "id", req.p("course_id")) != null;
            if (ok) {
                Map<String, String> f = req.fields(fields);
                f.put("course_id", req.p("course_id"));
                db.insert(coll, f);
            }
            return done(ok);
        });
        api.list("GET " + get + "/{course_id}", coll, "course_id={course_id}");
        api.on("POST " + edit, req -> update(db, coll, req.p("id"), req.sent(fields)));
        if (delete != null) {
            api.on("POST " + delete, req -> done(db.delete(coll, "id", req.p("id")) > 0));
        }
    }

    private static void chapters(ApiServer api, String coll, String videoColl, String add, String get, String edit, String delete) {
        Store db = api.store();
        api.on("POST " + add, req -> {
            boolean ok = db.find("courses", "id", req.p("course_id")) != null
                    && db.find(coll, "course_id", req.p("course_id"), "chapter_no", req.p("chapter_no")) == null;
            if (ok) {
                db.insert(coll, req.fields("course_id", "chapter_no", "chapter_name"));
            }
            return done(ok);
        });
        api.list("GET " + get + "/{course_id}", coll, "course_id={course_id}");
        // the app sends the chapter's own id in the course_id field
        api.on("POST " + edit, req -> update(db, coll, req.p("course_id"), req.sent("chapter_no", "chapter_name")));
        api.on("POST " + delete, req -> {
            db.delete(videoColl, "chapter_id", req.p("id"));
            return done(db.delete(coll, "id", req.p("id")) > 0);
        });
    }

    private static void videos(ApiServer api, String coll, String add, String get, String edit, String delete) {
        Store db = api.store();
        String[] fields = {"chapter_id", "course_id", "lesson_no", "lesson_name", "duration", "video_link"};
        api.on("POST " + add, req -> {
            boolean ok = !req.p("chapter_id").isEmpty();
            if (ok) {
                db.insert(coll, req.fields(fields));
            }
            return done(ok);
        });
        api.list("GET " + get + "/{chapter_id}", coll, "chapter_id={chapter_id}");
        // the app sends the video's own id in the chapter_id field
        api.on("POST " + edit, req -> update(db, coll, req.p("chapter_id"), req.sent("lesson_no", "lesson_name", "duration", "video_link")));
        api.on("POST " + delete, req -> done(db.delete(coll, "id", req.p("id")) > 0));
    }
}
