// Stand-in for the app's REST server: the business listings (schools, colleges, institutes,
// websites, youtube channels, apps), their categories, and the listers who add institutes and apps.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

import static stubs.server.ApiServer.done;
import static stubs.server.ApiServer.update;
import static stubs.server.ApiServer.wrap;
import static stubs.server.Store.s;

final class ListingRoutes {

    private static final String[] INSTITUTE_FIELDS = {"institute_name", "area", "location", "businees_email",
            "whatsapp_number", "landline_number", "about_institute", "year_of_establish", "facilities", "working_hours",
            "additional_info", "website_url", "facebook_url", "instagram_url", "youtube_url", "admission_info"};

    private ListingRoutes() {
    }

    static void register(ApiServer api) {
        Store db = api.store();

        api.list("GET afcategory", "af_categories");
        api.list("GET affiliatesubcategory/{category_id}", "af_subcategories", "category_id={category_id}");
        // Schools and colleges are one collection told apart by affiliate_type; institutes are the
        // ones listers add (shown below as list rows too).
        for (String kind : new String[]{"school", "college"}) {
            api.list("GET af_" + kind, "listings", "affiliate_type=" + kind);
            api.list("GET affiliate_listing_" + kind + "/{type}", "listings", "affiliate_type=" + kind, "affiliate_type={type}");
        }
        api.list("GET af_institute", "institutes");
        api.list("GET affiliate_listing_institute/{type}", "institutes");
        api.list("GET affiliate_listing_website", "websites");
        api.list("GET af_youtube_channel", "youtube_channels");
        api.list("GET affiliate_listing_youtube_channel", "youtube_channels");

        // Apps: app_type is Free or Paid, app_tag Recommended or Trending
        api.list("GET af_apps", "apps");
        api.list("GET affilliatesApp", "apps");
        api.list("GET affiliateappsrecommended", "apps", "app_tag=Recommended");
        api.list("GET affiliateappstrending", "apps", "app_tag=Trending");
        api.list("GET affiliateappsfree", "apps", "app_type=Free");
        api.list("GET affiliateappspaid", "apps", "app_type=Paid");
        api.on("GET affiliateappsnewadded", req -> wrap(api.show("apps", LearningRoutes.newestFirst(db.all("apps")))));
        // The filter sends the labels of the kinds wanted (Free, Paid); none sent means all.
        api.on("POST affiliateappsfilter", req -> wrap(api.show("apps", db.filter("apps", a ->
                req.p("app_free").isEmpty() && req.p("app_paid").isEmpty()
                        || s(a, "app_type").equalsIgnoreCase(req.p("app_free")) || s(a, "app_type").equalsIgnoreCase(req.p("app_paid"))))));
        api.list("GET affiliateappdetails/{app_id}", "app_screenshots", "app_id={app_id}");

        // Listers: profile, their institutes (with FAQ, services, photos) and apps
        api.list("GET listerprofile/{lister_id}", "listers", "id={lister_id}");
        api.on("POST listerupdateprofile", req -> {
            Map<String, String> f = req.sent("name", "email", "contact", "pincode", "area", "city", "state", "address");
            if (!req.file("profile").isEmpty()) {
                f.put("profile", req.file("profile"));
            }
            return update(db, "listers", req.p("lister_id"), f);
        });
        api.view("institutes", i -> {
            JsonObject l = db.find("listers", "id", s(i, "lister_id"));
            for (String k : new String[]{"name", "email", "contact", "profile"}) {
                i.addProperty(k, s(l, k));
            }
            i.addProperty("school_name", s(i, "institute_name"));
            i.addProperty("address", s(i, "area") + ", " + s(i, "location"));
            return i;
        });
        api.list("POST listerdetails", "institutes", "lister_id={lister_id}");
        api.on("POST listeraddinstitute", req -> {
            boolean ok = db.find("listers", "id", req.p("lister_id")) != null;
            if (ok) {
                Map<String, String> f = req.fields(INSTITUTE_FIELDS);
                f.put("lister_id", req.p("lister_id"));
                f.put("logo", req.file("logo"));
                f.put("url_slug", req.p("institute_name").toLowerCase().replaceAll("[^a-z0-9]+", "-"));
                db.insert("institutes", f);
            }
            return done(ok);
        });
        api.on("POST listereditinstitute", req -> {
            Map<String, String> f = req.sent(INSTITUTE_FIELDS);
            if (!req.file("logo").isEmpty()) {
                f.put("logo", req.file("logo"));
            }
            JsonObject i = db.find("institutes", "id", req.p("institute_id"), "lister_id", req.p("lister_id"));
            return update(db, "institutes", i == null ? "" : s(i, "id"), f);
        });
        api.list("GET listingfaq/{listing_id}", "listing_faqs", "listing_id={listing_id}");
        api.list("GET listingservices/{listing_id}", "listing_services", "listing_id={listing_id}");
        api.list("GET listingphotos/{listing_id}", "listing_photos", "listing_id={listing_id}");
        // What a viewer sends about a listing, kept per device: a second rating or favourite of
        // the same device replaces the first; the listing's overall_rating is the mean rating.
        api.on("POST listingrating", req -> {
            JsonObject i = db.find("institutes", "id", req.p("listing_id"));
            boolean ok = i != null && req.p("rating").matches("[1-5]");
            if (ok) {
                db.delete("listing_ratings", "listing_id", req.p("listing_id"), "device_id", req.p("device_id"));
                db.insert("listing_ratings", req.fields("listing_id", "device_id", "rating"));
                double mean = db.where("listing_ratings", "listing_id", req.p("listing_id")).stream()
                        .mapToInt(r -> Integer.parseInt(s(r, "rating"))).average().orElse(0);
                db.update(i, Map.of("overall_rating", String.format(java.util.Locale.ROOT, "%.1f", mean)));
            }
            return done(ok);
        });
        for (String[] kind : new String[][]{{"listingreview", "listing_reviews", "review"}, {"listingreport", "listing_reports", "reason"}}) {
            api.on("POST " + kind[0], req -> {
                boolean ok = db.find("institutes", "id", req.p("listing_id")) != null && !req.p(kind[2]).trim().isEmpty();
                if (ok) {
                    db.insert(kind[1], req.fields("listing_id", "device_id", kind[2]));
                }
                return done(ok);
            });
        }
        api.on("POST listingfavourite", req -> {
            boolean ok = db.find("institutes", "id", req.p("listing_id")) != null;
            if (ok) {
                db.delete("listing_favourites", "listing_id", req.p("listing_id"), "device_id", req.p("device_id"));
                db.insert("listing_favourites", req.fields("listing_id", "device_id"));
            }
            return done(ok);
        });
        api.on("POST listeraddapp", req -> {
            boolean ok = db.find("listers", "id", req.p("lister_id")) != null;
            if (ok) {
                Map<String, String> f = req.fields("lister_id", "app_name", "company_name", "short_description", "full_description",
                        "app_size", "dev_email", "dev_contact", "dev_address", "app_url", "app_category");
                f.put("category_name", req.p("app_category"));
                f.put("app_icon", req.file("app_icon"));
                db.insert("apps", f);
            }
            return done(ok);
        });
    }
}
