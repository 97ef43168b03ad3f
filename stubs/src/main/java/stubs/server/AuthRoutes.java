// Stand-in for the app's REST server: sign-up with OTP, and registration, log-in, social log-in and
// password reset of students, tutors, sellers and listers.
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Map;

import static stubs.server.ApiServer.done;
import static stubs.server.ApiServer.obj;
import static stubs.server.ApiServer.one;
import static stubs.server.ApiServer.wrap;
import static stubs.server.Store.s;

final class AuthRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {
    }

    static void register(ApiServer api) {
        Store db = api.store();

        // OTP: the code goes to the phone or mailbox; here it is kept in the "otps" collection
        // (and printed) so that whoever plays the user can read it.
        api.on("POST send_otp", req -> {
            db.delete("otps", "contact", req.p("contact"), "email", req.p("email"));
            Map<String, String> f = req.fields("contact", "email", "verification_through", "device_id");
            f.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            db.insert("otps", f);
            System.out.println("stand-in server: OTP " + f.get("code") + " for " + req.p("contact") + req.p("email"));
            return done(true);
        });
        api.on("POST otp_verify", req -> done(!req.p("code").isEmpty()
                && db.delete("otps", "contact", req.p("contact"), "email", req.p("email"), "code", req.p("code")) > 0));
        // After the OTP: the account of that contact or email, made when new (data "1") or
        // found (data "0"), and its id.
        api.on("POST account_signup", req -> {
            String coll = req.p("type").equalsIgnoreCase("Tutor") ? "tutors" : "students";
            JsonObject found = existing(db, coll, req.p("email"), req.p("contact"));
            boolean made = found == null;
            if (made) {
                Map<String, String> f = req.fields("email", "contact", "token", "device_id", "verification_through");
                f.put(coll.equals("students") ? "username" : "name", req.p("name"));
                f.put("referallcode", req.p("referallcode"));
                f.put("created_at", LocalDate.now().toString());
                found = db.insert(coll, f);
            }
            JsonObject out = done(made);
            out.addProperty("account_id", s(found, "id"));
            return out;
        });

        for (String who : new String[]{"student", "tutor", "seller", "lister"}) {
            String coll = who + "s";
            String nameField = who.equals("student") ? "username" : "name";
            api.on("POST " + who + "registration", req -> {
                if (existing(db, coll, req.p("email"), req.p("contact")) != null) {
                    return done(false);
                }
                Map<String, String> f = req.fields("email", "contact", "password", "token");
                f.putAll(req.sent("tutor_want_to", "tutor_course_status", "tutor_no_of_students"));
                f.put(nameField, req.p("name"));
                f.put("referred_by", req.p("referallcode"));
                f.put("created_at", LocalDate.now().toString());
                JsonObject made = db.insert(coll, f);
                db.update(made, Map.of("referallcode", req.has("code") ? req.p("code") : "DC" + Character.toUpperCase(who.charAt(0)) + s(made, "id")));
                unverified(db, who, made);
                return done(true);
            });
            // Log-in: flag "1" with the account, or flag "0" for a wrong email or password.
            api.on("POST " + who + "login", req -> {
                JsonObject acc = db.find(coll, "email", req.p("email"));
                boolean ok = acc != null && !req.p("password").isEmpty() && s(acc, "password").equals(req.p("password"));
                return login(ok ? acc : null, nameField);
            });
            // Social log-in: the account of that email, made on first use.
            api.on("POST " + who + "socialauth", req -> {
                JsonObject acc = req.p("email").isEmpty() ? null : db.find(coll, "email", req.p("email"));
                if (acc == null && !req.p("email").isEmpty()) {
                    Map<String, String> f = req.fields("email", "profile");
                    f.put(nameField, req.p("name"));
                    f.put("referred_by", req.p("referallcode"));
                    f.put("created_at", LocalDate.now().toString());
                    acc = db.insert(coll, f);
                    db.update(acc, Map.of("referallcode", "DC" + Character.toUpperCase(who.charAt(0)) + s(acc, "id")));
                    unverified(db, who, acc);
                }
                return login(acc, nameField);
            });
            // Reset: "1" when the email has an account (the link would go there), else "0".
            api.on("POST " + who + "forgotpass", req ->
                    done(!req.p("email").isEmpty() && db.find(coll, "email", req.p("email")) != null));
        }
    }

    /** A new seller account waits for the verification of its documents. */
    private static void unverified(Store db, String who, JsonObject made) {
        if (who.equals("seller")) {
            db.update(made, Map.of("ac_verified", "no"));
        }
    }

    private static JsonObject existing(Store db, String coll, String email, String contact) {
        JsonObject byEmail = email.isEmpty() ? null : db.find(coll, "email", email);
        return byEmail != null || contact.isEmpty() ? byEmail : db.find(coll, "contact", contact);
    }

    private static JsonObject login(JsonObject acc, String nameField) {
        JsonObject out = wrap(one(acc == null ? null : obj("id", s(acc, "id"), "name", s(acc, nameField),
                "email", s(acc, "email"), "contact", s(acc, "contact"), "referallcode", s(acc, "referallcode"),
                "tutor_package_select", s(acc, "tutor_package_select"))));
        out.addProperty("flag", acc == null ? "0" : "1");
        return out;
    }
}
