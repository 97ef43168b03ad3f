/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each abstract method pairs a verb and
 * a relative path with the request parameters and the model class that a successful reply body is
 * converted into. The methods span shopping (products, cart, orders, sellers), e-learning (student
 * browsing and purchases, tutor course authoring, dashboards and payments), affiliate listings
 * with their listers, and OTP-based account signup. The interface itself keeps no state; each
 * invocation on the generated implementation returns a fresh Call that runs once, through execute
 * or enqueue. Many endpoints share one response model, so changing a shared model class changes
 * how every method returning it is parsed.
 */
package app.api;

import com.zalririx.vcec.model.Affiliate.AffiliateAppsModel;
import com.zalririx.vcec.model.Affiliate.AffiliateCategory;
import com.zalririx.vcec.model.Affiliate.AffiliateCollegeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateInsituteModel;
import com.zalririx.vcec.model.Affiliate.AffiliateSchoolModel;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModel;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModel;
import com.zalririx.vcec.model.Affiliate.AffiliateModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsNewAddedModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsPaidModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsRecommendedModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsScreenshotModel;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsTrendingModel;
import com.zalririx.vcec.model.Affiliate.AffilliateCustomFilterModel;
import com.zalririx.vcec.model.Affiliate.AffilliatePhotosModel;
import com.zalririx.vcec.model.Affiliate.AffilliateSubCategoryModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteFaqModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteServicesModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListerProfileModel;
import com.zalririx.vcec.model.Deal;
import com.zalririx.vcec.model.LargeSlider;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopics;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseBuyModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.TutorPromoCodeModel;
import com.zalririx.vcec.model.Learning.ElearnSubCategory;
import com.zalririx.vcec.model.Learning.FeaturedCourse;
import com.zalririx.vcec.model.Learning.LearningOffers;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.PopularCourse;
import com.zalririx.vcec.model.Learning.RecommendedCouses;
import com.zalririx.vcec.model.Learning.Reviews;
import com.zalririx.vcec.model.Learning.Student.MyCourseAssignment;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoList;
import com.zalririx.vcec.model.Learning.Student.StudentAddWishlist;
import com.zalririx.vcec.model.Learning.Student.StudentAuth;
import com.zalririx.vcec.model.Learning.Student.StudentCourseTestModel;
import com.zalririx.vcec.model.Learning.Student.StudentDeleteWishlist;
import com.zalririx.vcec.model.Learning.Student.StudentMyCourses;
import com.zalririx.vcec.model.Learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileUpdateModel;
import com.zalririx.vcec.model.Learning.Student.StudentRegister;
import com.zalririx.vcec.model.Learning.Student.StudentSocialAuth;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistModel;
import com.zalririx.vcec.model.Learning.Student.TutorAddCourseViewCount;
import com.zalririx.vcec.model.Learning.Student.TutorUnfollowModel;
import com.zalririx.vcec.model.Learning.TopBanner;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseAssignmentModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailFaqModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseDetailModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddProductModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddProductTransfer;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellist;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCreateTestModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseDetailModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditProductModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupMediaModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAddCourseTestModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAuth;
import com.zalririx.vcec.model.Learning.Tutor.TutorBillingModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorBioModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCodeModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseListingPackage;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePackageModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePublishModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseSubscriptionModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCreateCodeModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingTransaction;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileUpdateModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorRegister;
import com.zalririx.vcec.model.Learning.Tutor.TutorSocialAuth;
import com.zalririx.vcec.model.Learning.Tutor.TutorUpdateCoverModel;
import com.zalririx.vcec.model.Learning.TutorDashboardOverviewStudentModel;
import com.zalririx.vcec.model.Learning.UpcomingCourse;
import com.zalririx.vcec.model.Notification;
import com.zalririx.vcec.model.Portfolio;
import com.zalririx.vcec.model.Product;
import com.zalririx.vcec.model.SearchResultData;
import com.zalririx.vcec.model.SimpleLearningVideo;
import com.zalririx.vcec.model.TutorCommunityModel;
import com.zalririx.vcec.model.authmodel.AccountSetupModel;
import com.zalririx.vcec.model.authmodel.SendOTPModel;
import com.zalririx.vcec.model.authmodel.VerifyOTPModel;
import com.zalririx.vcec.model.ecommerce.BestSeller;
import com.zalririx.vcec.model.ecommerce.EcoAddCart;
import com.zalririx.vcec.model.ecommerce.EcoAddSearchHistoryModel;
import com.zalririx.vcec.model.ecommerce.EcoBestBrands;
import com.zalririx.vcec.model.ecommerce.EcoCart;
import com.zalririx.vcec.model.ecommerce.EcoCartCount;
import com.zalririx.vcec.model.ecommerce.EcoDeleteCart;
import com.zalririx.vcec.model.ecommerce.EcoDiscount;
import com.zalririx.vcec.model.ecommerce.EcoItemCheckout;
import com.zalririx.vcec.model.ecommerce.EcoLargeSlider;
import com.zalririx.vcec.model.ecommerce.EcoLatestDeal;
import com.zalririx.vcec.model.ecommerce.EcoOrder;
import com.zalririx.vcec.model.ecommerce.EcoOrderReview;
import com.zalririx.vcec.model.ecommerce.EcoPlaceOrder;
import com.zalririx.vcec.model.ecommerce.EcoProduct;
import com.zalririx.vcec.model.ecommerce.EcoProductListing;
import com.zalririx.vcec.model.ecommerce.EcoProductMedia;
import com.zalririx.vcec.model.ecommerce.EcoRecommended;
import com.zalririx.vcec.model.ecommerce.EcoRelated;
import com.zalririx.vcec.model.ecommerce.EcoSearch;
import com.zalririx.vcec.model.ecommerce.EcoSuggest;
import com.zalririx.vcec.model.ecommerce.EcoTopBanners;
import com.zalririx.vcec.model.ecommerce.EcoTopCategories;
import com.zalririx.vcec.model.ecommerce.EcoTrending;
import com.zalririx.vcec.model.ecommerce.EcoUpdateCart;
import com.zalririx.vcec.model.ecommerce.EcomFromDistributor;
import com.zalririx.vcec.model.ecommerce.EcomFromManufacturer;
import com.zalririx.vcec.model.ecommerce.EcomFromRetailer;
import com.zalririx.vcec.model.ecommerce.SearchKeyword;
import com.zalririx.vcec.model.ecommerce.Seller.ForgotPassword;
import com.zalririx.vcec.model.ecommerce.Seller.SellerAccountSetup;
import com.zalririx.vcec.model.ecommerce.Seller.SellerAuth;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrder;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderDetailModel;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReport;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderStatus;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductDisabled;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductListingModel;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileModel;
import com.zalririx.vcec.model.ecommerce.Seller.SellerRegister;
import com.zalririx.vcec.model.ecommerce.Seller.SocialAuth;
import com.zalririx.vcec.model.ecommerce.Sponsored;
import com.zalririx.vcec.model.ecommerce.WhySell;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Takes no arguments, so the request is always identical; a Call that has already run throws
     * IllegalStateException if run again, and clone() gives a copy to repeat it.
     */
    @GET("discount")
    Call<EcoDiscount> getDiscounts();

    /**
     * Fields are written in parameter order, so course_id "12" and title "A&B" become
     * course_id=12&title=A%26B; percent-encoding keeps an ampersand or equals sign inside one
     * value. addTutorCourseCurriculum and addTutorCourseInclude send the same two fields and share
     * this reply type.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursecoveringtopic")
    Call<TutorAddCourseDetailModel> addTutorCourseCoveringTopic(@Field("course_id") String course_id, @Field("title") String title);

    /**
     * getFaqs, getTutorCourseFaqList, getTutorFaqs, getCourseFaqs, getStudentFaqs and
     * getPelmeRiaFaqs all parse into CourseFaqModel.
     */
    @GET("faq")
    Call<CourseFaqModel> getFaqs();

    /**
     * Pairs with deleteStudentWishlist, which posts the same user_id and course_id fields; the
     * list itself comes from getStudentWishlist by user_id. A null argument leaves its field out
     * of the body instead of sending a placeholder.
     */
    @FormUrlEncoded
    @POST("elearnaddwishlist")
    Call<StudentAddWishlist> addStudentWishlist(@Field("user_id") String user_id, @Field("course_id") String course_id);

    @Multipart
    @POST("tutoraddcourse")
    Call<TutorAddCourseModel> addTutorCourse(@Part("tutor_id") RequestBody tutor_id,
                                             @Part MultipartBody.Part course_image,
                                             @Part("course_name") RequestBody course_name,
                                             @Part("course_desc") RequestBody course_desc,
                                             @Part("category_id") RequestBody category_id,
                                             @Part("sub_category_id") RequestBody sub_category_id,
                                             @Part("course_price") RequestBody course_price,
                                             @Part("course_discount") RequestBody course_discount,
                                             @Part("course_final_amount") RequestBody course_final_amount,
                                             @Part("course_language") RequestBody course_language,
                                             @Part("course_certification") RequestBody course_certification,
                                             @Part("course_hours") RequestBody course_hours,
                                             @Part("course_month") RequestBody course_month,
                                             @Part("course_chapter") RequestBody course_chapter,
                                             @Part("course_video") RequestBody course_video,
                                             @Part("course_listing_type") RequestBody course_listing_type,
                                             @Part("course_selling_for") RequestBody course_selling_for);


    /**
     * Same field pair as addStudentWishlist; only the path and the reply type,
     * StudentDeleteWishlist, tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("elearndeletestudentwishlist")
    Call<StudentDeleteWishlist> deleteStudentWishlist(@Field("user_id") String user_id, @Field("course_id") String course_id);

    /**
     * getTopicNotifications converts into the same Notification type but is scoped by a tutor_id
     * in its path; this one takes no key.
     */
    @GET("notification")
    Call<Notification> getNotifications();

    /**
     * One of three source listings, with getEcoFromRetailer and getEcoFromDistributor; each parses
     * into its own model class rather than a shared one.
     */
    @GET("ecofrommanufacturer")
    Call<EcomFromManufacturer> getEcoFromManufacturer();

    /**
     * tutor_id fills the path segment, so "42" requests counttotalstudentbk/42. Path values are
     * percent-encoded, so a slash in the id becomes %2F and stays one segment; a null tutor_id
     * makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("counttotalstudentbk/{tutor_id}")
    Call<TutorDashboardOverviewStudentModel> getTutorTotalStudents(@Path("tutor_id") String tutor_id);

    /**
     * loginSeller, loginStudent and listerLogin post the same email and password fields; only the
     * path and the parsed type differ, and listerLogin reuses StudentAuth.
     */
    @FormUrlEncoded
    @POST("tutorlogin")
    Call<TutorAuth> loginTutor(@Field("email") String email, @Field("password") String password);

    /**
     * The package tag is a path segment, so getTutorPricing("basic") requests tutorpricing/basic,
     * with spaces or slashes in the tag percent-encoded.
     */
    @GET("tutorpricing/{package_tag}")
    Call<TutorPricingModel> getTutorPricing(@Path("package_tag") String package_tag);

    /**
     * A separate path from getNewlyAddedCourses although both parse into NewAddedCourse; the two
     * are distinct requests whose results cannot be told apart by type.
     */
    @GET("elearnmodenewadded1")
    Call<NewAddedCourse> getNewlyAddedCourses1();

    /**
     * All fifteen values are strings, so quantities and amounts go out exactly as the caller
     * formats them: passing "1499.00" sends total_amount=1499.00 with no numeric check here. A
     * null value drops its field entirely.
     */
    @FormUrlEncoded
    @POST("ecoplaceorder")
    Call<EcoPlaceOrder> placeEcoOrder(@Field("user_id") String user_id,
                                      @Field("username") String username,
                                      @Field("email") String email,
                                      @Field("contact") String contact,
                                      @Field("country") String country,
                                      @Field("state") String state,
                                      @Field("city") String city,
                                      @Field("area") String area,
                                      @Field("pincode") String pincode,
                                      @Field("shipping_address") String shipping_address,
                                      @Field("type") String type,
                                      @Field("total_qty") String total_qty,
                                      @Field("total_item") String total_item,
                                      @Field("total_amount") String total_amount,
                                      @Field("payment_gateway") String payment_gateway);

    /**
     * Three fields only; the course is named by course_id and nothing else identifies the tutor in
     * this request.
     */
    @FormUrlEncoded
    @POST("tutorcoursepublish")
    Call<TutorCoursePublishModel> publishTutorCourse(@Field("course_id") String course_id,
                                                     @Field("mode") String mode,
                                                     @Field("validity") String validity);

    /**
     * The student-side read of a course's topics; getCourseIncludes and getCourseCurriculum also
     * return CTopics, while the tutor-side reads of the same sections return
     * TutorAddCourseIncludeModel.
     */
    @GET("elearncoveringtopics/{course_id}")
    Call<CTopics> getCourseCoveringTopics(@Path("course_id") String course_id);

    /**
     * The path is used verbatim, including its capitals and underscores; the s_id value travels in
     * the form body, and the reply reuses FeaturedCourse.
     */
    @FormUrlEncoded
    @POST("get_couses_searching_using_Search")
    Call<FeaturedCourse> searchFeaturedCourses(@Field("s_id") String s_id);

    /**
     * Every tutordelete path here posts a single id field and parses
     * TutorDeleteCourseIncludeModel, so the path alone decides which kind of item that id removes;
     * pointing a caller at the wrong delete method would target a different table with the same
     * id.
     */
    @FormUrlEncoded
    @POST("tutordeletevideo")
    Call<TutorDeleteCourseIncludeModel> deleteTutorVideo(@Field("id") String id);

    /**
     * The shopping banners; the e-learning banners come from getTopBanners, which parses into
     * TopBanner instead.
     */
    @GET("ecotopbanner")
    Call<EcoTopBanners> getEcoTopBanners();

    /**
     * Shares TutorDashboardCourseViewModel with getTutorTotalCourseViews; the follower count uses
     * TutorDashboardOverviewModel and the student count TutorDashboardOverviewStudentModel, so the
     * four dashboard figures do not share one type.
     */
    @GET("counttotalprofileview/{tutor_id}")
    Call<TutorDashboardCourseViewModel> getTutorTotalProfileViews(@Path("tutor_id") String tutor_id);

    /**
     * Twenty-three text parts followed by the profile image part. Because Retrofit omits null
     * parts, passing null for profile sends only the text, and any null text part leaves that
     * field out rather than blanking it. The bio parts repeat the fields addTutorBio posts as a
     * form.
     */
    @Multipart
    @POST("tutorprofileupdate")
    Call<TutorProfileUpdateModel> updateTutorProfile(@Part("tutor_id") RequestBody tutor_id,
                                                     @Part("name") RequestBody name,
                                                     @Part("email") RequestBody email,
                                                     @Part("contact") RequestBody contact,
                                                     @Part("country") RequestBody country,
                                                     @Part("pincode") RequestBody pincode,
                                                     @Part("area") RequestBody area,
                                                     @Part("city") RequestBody city,
                                                     @Part("state") RequestBody state,
                                                     @Part("address") RequestBody address,
                                                     @Part("about_self") RequestBody about_self,
                                                     @Part("education") RequestBody education,
                                                     @Part("experience") RequestBody experience,
                                                     @Part("expert_category") RequestBody expert_category,
                                                     @Part("expert_in") RequestBody expert_in,
                                                     @Part("language_known") RequestBody language_known,
                                                     @Part("company_name") RequestBody company_name,
                                                     @Part("company_type") RequestBody company_type,
                                                     @Part("website") RequestBody website,
                                                     @Part("acname") RequestBody acname,
                                                     @Part("bankname") RequestBody bankname,
                                                     @Part("acno") RequestBody acno,
                                                     @Part("ifsc") RequestBody ifsc,
                                                     @Part MultipartBody.Part profile);

    /**
     * Lists purchased courses by user_id; a course's lessons are then read with getMyCourseVideos
     * or getMyCourseDemoVideos by course_id.
     */
    @GET("elearnmycourse/{user_id}")
    Call<StudentMyCourses> getStudentMyCourses(@Path("user_id") String user_id);

    /**
     * A read performed as a form POST: seller_id and status travel in the body, so status can
     * filter without appearing in the URL.
     */
    @FormUrlEncoded
    @POST("sellerorder")
    Call<SellerOrder> getSellerOrders(@Field("seller_id") String seller_id, @Field("status") String status);

    /**
     * Same AffiliateYoutubeModel as getAffiliateYoutubeChannels but a different path, so the two
     * can return different rows in one shape.
     */
    @GET("affiliate_listing_youtube_channel")
    Call<AffiliateYoutubeModel> getAffiliateYoutubeListing();

    /**
     * TutorCourseModel is shared by six tutor_id lists here: this one, getTutorCourseDrafts,
     * getTutorProducts, getPelmeRiaReviews, getTutorCourseReviews and getTutorActiveCourses.
     */
    @GET("elearntutorproductdraft/{tutor_id}")
    Call<TutorCourseModel> getPelmeRiaDrafts(@Path("tutor_id") String tutor_id);

    @FormUrlEncoded
    @POST("sellerlogin")
    Call<SellerAuth> loginSeller(@Field("email") String email, @Field("password") String password);

    /**
     * Parameters run tutor_id then user_id, while unfollowTutor takes user_id first; both are
     * plain Strings, so swapping positional arguments compiles and sends the ids under the wrong
     * names.
     */
    @FormUrlEncoded
    @POST("tutoraddfollowers")
    Call<TutorFollowModel> addTutorFollower(@Field("tutor_id") String tutor_id, @Field("user_id") String user_id);

    @GET("elearncourseinclude/{course_id}")
    Call<CTopics> getCourseIncludes(@Path("course_id") String course_id);

    /**
     * Takes no key; the listing package comes back as TutorCourseListingPackage, a type no other
     * method here returns.
     */
    @GET("tutorcourselisting")
    Call<TutorCourseListingPackage> getTutorCourseListing();

    /**
     * Keyed by id and chapter_id, whereas addTutorCourseTest writes under exam_id and question_no;
     * the option and answer fields are shared between the two forms.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursetest")
    Call<TutorEditCourseDetailModel> editTutorCourseTest(@Field("id") String id,
                                                         @Field("chapter_id") String chapter_id,
                                                         @Field("type") String type,
                                                         @Field("question") String question,
                                                         @Field("optionA") String optionA,
                                                         @Field("optionB") String optionB,
                                                         @Field("optionC") String optionC,
                                                         @Field("optionD") String optionD,
                                                         @Field("answer") String answer);

    /**
     * FeaturedCourse is the reply for six course lists, including the subcategory list, the
     * student viewing list and the two search or filter posts that return it.
     */
    @GET("elearnmodefcourse")
    Call<FeaturedCourse> getFeaturedCourses();

    /**
     * Both this and getMyCourseDemoVideos take course_id and parse MyCourseDemoVideoList; only the
     * path selects full or demo lessons.
     */
    @GET("elearnmycoursevideo/{course_id}")
    Call<MyCourseDemoVideoList> getMyCourseVideos(@Path("course_id") String course_id);

    /**
     * Sends the tutorcode and course_id pair; buyCourse carries the same tutorcode field along
     * with the amount.
     */
    @FormUrlEncoded
    @POST("getpromocode")
    Call<TutorPromoCodeModel> getTutorPromoCode(@Field("tutorcode") String tutorcode, @Field("course_id") String course_id);

    @GET("counttotalcourseview/{tutor_id}")
    Call<TutorDashboardCourseViewModel> getTutorTotalCourseViews(@Path("tutor_id") String tutor_id);

    /**
     * Posts user_id and type only; the items and totals are not part of this request.
     */
    @FormUrlEncoded
    @POST("itemcheckout")
    Call<EcoItemCheckout> checkoutEcoItem(@Field("user_id") String user_id, @Field("type") String type);

    /**
     * RecommendedCouses is also returned by getFreeCoursesHome and by getTutorCourses, which adds
     * a tutor_id path segment.
     */
    @GET("elearnrecommended")
    Call<RecommendedCouses> getRecommendedCourses();

    /**
     * Billing is read by tutor_id in the path; no other method returns TutorBillingModel.
     */
    @GET("getbilling/{tutor_id}")
    Call<TutorBillingModel> getTutorBilling(@Path("tutor_id") String tutor_id);

    /**
     * The edit forms for covering topics, curriculum, includes and exams all post id plus title,
     * where id names the existing row, while the matching add forms post course_id plus title;
     * each edit parses TutorEditCourseDetailModel.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursecoveringtopic")
    Call<TutorEditCourseDetailModel> editTutorCourseCoveringTopic(@Field("id") String id, @Field("title") String title);

    /**
     * The query goes in the form body, so it needs no path escaping and may contain slashes;
     * searchEcoProducts instead puts its term in the URL path.
     */
    @FormUrlEncoded
    @POST("home_page_live_search")
    Call<SearchResultData> searchHomePageLive(@Field("search_query") String search_query);

    /**
     * getAffiliateColleges returns the same model without a type segment; schools and institutes
     * follow the same plain and by-type pairing.
     */
    @GET("affiliate_listing_college/{type}")
    Call<AffiliateCollegeModel> getAffiliateCollegesByType(@Path("type") String type);

    @GET("af_school")
    Call<AffiliateSchoolModel> getAffiliateSchools();

    /**
     * Parses into NewAddedCourse, while getFreeCoursesHome reads a different path into
     * RecommendedCouses, so the two free lists are not interchangeable.
     */
    @GET("elearnfreecourses")
    Call<NewAddedCourse> getFreeCourses();

    /**
     * Student and tutor resets post email plus token; the seller and lister resets post email
     * alone. All four parse into ForgotPassword.
     */
    @FormUrlEncoded
    @POST("studentforgotpass")
    Call<ForgotPassword> resetStudentPassword(@Field("email") String email, @Field("token") String token);

    /**
     * Edits a FAQ row by id with both title and message, unlike the other course-detail edits,
     * which carry only title.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursefaq")
    Call<TutorEditCourseDetailModel> editTutorCourseFaq(@Field("id") String id,
                                                        @Field("title") String title,
                                                        @Field("message") String message);

    /**
     * Read by user_id; changes go back through updateStudentProfile as a multipart request.
     */
    @GET("studentprofile/{user_id}")
    Call<StudentProfile> getStudentProfile(@Path("user_id") String user_id);

    @GET("elearntutorprofile/{tutor_id}")
    Call<TutorProfileModel> getTutorProfile(@Path("tutor_id") String tutor_id);

    /**
     * Nine form fields; referallcode and token are sent under those exact names, and a null one is
     * dropped rather than sent empty.
     */
    @FormUrlEncoded
    @POST("tutorregistration")
    Call<TutorRegister> registerTutor(@Field("name") String name,
                                      @Field("email") String email,
                                      @Field("contact") String contact,
                                      @Field("tutor_want_to") String tutor_want_to,
                                      @Field("tutor_course_status") String tutor_course_status,
                                      @Field("tutor_no_of_students") String tutor_no_of_students,
                                      @Field("password") String password,
                                      @Field("referallcode") String referallcode,
                                      @Field("token") String token);

    /**
     * getStudentCourseExam returns the same TutorAddCourseExamModelItem from a different path;
     * both take the course_id as a path segment.
     */
    @GET("tutorgetcourseexam/{course_id}")
    Call<TutorAddCourseExamModelItem> getTutorCourseExam(@Path("course_id") String course_id);

    /**
     * Takes no course id; the per-course FAQ rows a tutor edits come from getTutorCourseFaqs,
     * which parses a different model.
     */
    @GET("tutorcoursefaq")
    Call<CourseFaqModel> getTutorCourseFaqList();

    /**
     * Shopping trends; the app list of the same name is getTrendingApps with its own model.
     */
    @GET("trending")
    Call<EcoTrending> getTrendingProducts();

    @GET("elearntutorcoursedraft/{tutor_id}")
    Call<TutorCourseModel> getTutorCourseDrafts(@Path("tutor_id") String tutor_id);

    @GET("ecotopcategories")
    Call<EcoTopCategories> getEcoTopCategories();

    @GET("elearntutorproduct/{tutor_id}")
    Call<TutorCourseModel> getTutorProducts(@Path("tutor_id") String tutor_id);

    /**
     * Deletes an exam row by id; the questions inside an exam are removed with
     * deleteTutorCourseTest.
     */
    @FormUrlEncoded
    @POST("tutordeletecourseexam")
    Call<TutorDeleteCourseIncludeModel> deleteTutorCourseExam(@Field("id") String id);

    @GET("elearntutorproductreview/{tutor_id}")
    Call<TutorCourseModel> getPelmeRiaReviews(@Path("tutor_id") String tutor_id);

    /**
     * Demo chapters and full video chapters post the same course_id, chapter_no and chapter_name
     * fields and the same reply type; only the path separates them.
     */
    @FormUrlEncoded
    @POST("tutoradddemovideochapter")
    Call<TutorAddVideoCourseChapterModel> addTutorDemoVideoChapter(@Field("course_id") String course_id,
                                                                   @Field("chapter_no") String chapter_no,
                                                                   @Field("chapter_name") String chapter_name);

    /**
     * The subscription detail is keyed by course_id, not by a user.
     */
    @GET("elearncoursesubscription/{course_id}")
    Call<TutorCourseSubscriptionModel> getCourseSubscription(@Path("course_id") String course_id);

    @GET("ecowhysell")
    Call<WhySell> getWhySell();

    @GET("elearntopbanner")
    Call<TopBanner> getTopBanners();

    /**
     * Removes one product for one user; updateEcoCart changes quantity and price instead of
     * removing the row.
     */
    @FormUrlEncoded
    @POST("ecodeletecart")
    Call<EcoDeleteCart> deleteEcoCartItem(@Field("user_id") String user_id, @Field("product_id") String product_id);

    /**
     * Top-level affiliate categories; their children come from getAffilliateSubCategories with a
     * category_id path segment.
     */
    @GET("afcategory")
    Call<AffiliateCategory> getAffiliateCategories();

    /**
     * Orders by user_id; one order's detail is fetched with getSellerOrderDetail or
     * getEcoOrderReview by order_no.
     */
    @GET("ecogetorder/{user_id}")
    Call<EcoOrder> getEcoOrders(@Path("user_id") String user_id);

    /**
     * Same parts as addPelmeRia except that the first part is course_id instead of tutor_id,
     * naming the item to change; a null course_image part leaves the image out of the request.
     */
    @Multipart
    @POST("tutoreditproduct")
    Call<TutorEditProductModel> editPelmeRia(@Part("course_id") RequestBody course_id,
                                                 @Part MultipartBody.Part course_image,
                                                 @Part("course_selling_for") RequestBody course_selling_for,
                                                 @Part("course_name") RequestBody course_name,
                                                 @Part("product_link") RequestBody product_link,
                                                 @Part("course_desc") RequestBody course_desc,
                                                 @Part("category_id") RequestBody category_id,
                                                 @Part("sub_category_id") RequestBody sub_category_id,
                                                 @Part("course_price") RequestBody course_price,
                                                 @Part("course_discount") RequestBody course_discount,
                                                 @Part("course_final_amount") RequestBody course_final_amount,
                                                 @Part("course_language") RequestBody course_language,
                                                 @Part("course_certification") RequestBody course_certification,
                                                 @Part("course_hours") RequestBody course_hours,
                                                 @Part("course_month") RequestBody course_month,
                                                 @Part("course_chapter") RequestBody course_chapter,
                                                 @Part("course_video") RequestBody course_video,
                                                 @Part("course_listing_type") RequestBody course_listing_type);

    /**
     * Categories lead to getSubCategories by category_id, then to getCoursesFromSubCategory by
     * sub_category_id; getTopCategories returns the same Categories type.
     */
    @GET("elearncategories")
    Call<Categories> getLearningCategories();

    @GET("ecosuggest")
    Call<EcoSuggest> getEcoSuggestions();

    /**
     * Chapters come first, by course_id; a chapter's lessons are then read with getTutorDemoVideos
     * by chapter_id.
     */
    @GET("tutorgetdemovideochapter/{course_id}")
    Call<TutorCourseChapterModel> getTutorDemoVideoChapters(@Path("course_id") String course_id);

    @FormUrlEncoded
    @POST("tutordeletecourseinclude")
    Call<TutorDeleteCourseIncludeModel> deleteTutorCourseInclude(@Field("id") String id);

    /**
     * Creates a FAQ row with title and message; the reply type, TutorAddCourseDetailFaqModel,
     * differs from the title-only add forms.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursefaq")
    Call<TutorAddCourseDetailFaqModel> addTutorCourseFaq(@Field("course_id") String course_id,
                                                         @Field("title") String title,
                                                         @Field("message") String message);

    @GET("elearncoursefromsubcategory/{sub_category_id}")
    Call<FeaturedCourse> getCoursesFromSubCategory(@Path("sub_category_id") String sub_category_id);

    /**
     * The listing type is a path segment, so a value with spaces is percent-encoded and a null
     * value throws IllegalArgumentException.
     */
    @GET("ecoproductlisting/{type}")
    Call<EcoProductListing> getEcoProductListing(@Path("type") String type);

    @FormUrlEncoded
    @POST("tutordeletefaq")
    Call<TutorDeleteCourseIncludeModel> deleteTutorFaq(@Field("id") String id);

    /**
     * The tutor-side curriculum read; it shares TutorAddCourseIncludeModel with the topic, FAQ and
     * include reads by course_id.
     */
    @GET("tutorgetcourscurriculam/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseCurriculum(@Path("course_id") String course_id);

    @GET("affiliate_listing_institute/{type}")
    Call<AffiliateInsituteModel> getAffiliateInstitutesByType(@Path("type") String type);

    /**
     * Only course_id and one file part; the file's form field name and file name are whatever the
     * caller gave the MultipartBody.Part.
     */
    @Multipart
    @POST("tutoraddcourseassignment")
    Call<TutorAddCourseAssignmentModel> addTutorCourseAssignment(@Part("course_id") RequestBody course_id,
                                                                 @Part MultipartBody.Part file);

    /**
     * The same part list as editPelmeRia, without product_link. course_id identifies the
     * course being changed, and a null course_image is omitted.
     */
    @Multipart
    @POST("tutoreditcourse")
    Call<TutorEditCourseModel> editTutorCourse(@Part("course_id") RequestBody course_id,
                                               @Part MultipartBody.Part course_image,
                                               @Part("course_selling_for") RequestBody course_selling_for,
                                               @Part("course_name") RequestBody course_name,
                                               @Part("course_desc") RequestBody course_desc,
                                               @Part("category_id") RequestBody category_id,
                                               @Part("sub_category_id") RequestBody sub_category_id,
                                               @Part("course_price") RequestBody course_price,
                                               @Part("course_discount") RequestBody course_discount,
                                               @Part("course_final_amount") RequestBody course_final_amount,
                                               @Part("course_language") RequestBody course_language,
                                               @Part("course_certification") RequestBody course_certification,
                                               @Part("course_hours") RequestBody course_hours,
                                               @Part("course_month") RequestBody course_month,
                                               @Part("course_chapter") RequestBody course_chapter,
                                               @Part("course_video") RequestBody course_video,
                                               @Part("course_listing_type") RequestBody course_listing_type);

    /**
     * Assignments are listed per user, while the tutor side lists them per course through
     * getTutorCourseAssignments.
     */
    @GET("studentdashboardassignment/{user_id}")
    Call<MyCourseAssignment> getStudentAssignments(@Path("user_id") String user_id);

    @GET("elearncoursecurriculam/{course_id}")
    Call<CTopics> getCourseCurriculum(@Path("course_id") String course_id);

    /**
     * Posts exam_id and question_no, the same pair that addTutorCourseTest writes, so a question
     * saved there is read back here by its number.
     */
    @FormUrlEncoded
    @POST("studentgetcoursetestbk")
    Call<StudentCourseTestModel> getStudentCourseTest(@Field("exam_id") String exam_id,
                                                      @Field("question_no") String question_no);

    @FormUrlEncoded
    @POST("tutordeletedemovideo")
    Call<TutorDeleteCourseIncludeModel> deleteTutorDemoVideo(@Field("id") String id);

    /**
     * The order is named by order_no together with email, not by a seller or user id; the reply
     * parses into SellerOrderStatus.
     */
    @FormUrlEncoded
    @POST("ecoorderstatus")
    Call<SellerOrderStatus> updateEcoOrderStatus(@Field("email") String email,
                                                 @Field("order_no") String order_no,
                                                 @Field("order_status") String order_status);

    @GET("tutorfaq")
    Call<CourseFaqModel> getTutorFaqs();

    /**
     * Lists a seller's products by seller_id in the path; deactivateSellerProduct posts the same
     * seller_id with one product_id.
     */
    @GET("sellerproductlisting/{seller_id}")
    Call<SellerProductListingModel> getSellerProductListing(@Path("seller_id") String seller_id);

    @FormUrlEncoded
    @POST("tutordeletedemochapter")
    Call<TutorDeleteCourseIncludeModel> deleteTutorDemoChapter(@Field("id") String id);

    /**
     * getFeaturedBrands returns the same EcoBestBrands type from another path.
     */
    @GET("bestbrands")
    Call<EcoBestBrands> getBestBrands();

    @GET("ecofeaturedbrands")
    Call<EcoBestBrands> getFeaturedBrands();

    @GET("elearnsubcategories/{category_id}")
    Call<ElearnSubCategory> getSubCategories(@Path("category_id") String category_id);

    /**
     * The student-side FAQ for one course, keyed in the path, unlike the keyless FAQ lists that
     * share CourseFaqModel.
     */
    @GET("elearncousefaq/{course_id}")
    Call<CourseFaqModel> getCourseFaqs(@Path("course_id") String course_id);

    @GET("elearnstudentviewing")
    Call<FeaturedCourse> getStudentViewingCourses();

    /**
     * Seven form fields, including code, which listerSignup also sends but registerTutor and
     * registerSeller do not.
     */
    @FormUrlEncoded
    @POST("studentregistration")
    Call<StudentRegister> registerStudent(@Field("name") String name,
                                          @Field("email") String email,
                                          @Field("contact") String contact,
                                          @Field("password") String password,
                                          @Field("code") String code,
                                          @Field("referallcode") String referallcode,
                                          @Field("token") String token);

    @GET("tutorgetcourseassignment/{course_id}")
    Call<TutorCourseAssignmentModellist> getTutorCourseAssignments(@Path("course_id") String course_id);

    /**
     * Posts no course_id or lesson id: the lesson is named by chapter_id with lesson_no, the same
     * keys editTutorLessonVideo uses for full lessons.
     */
    @FormUrlEncoded
    @POST("tutoreditdemovideo")
    Call<TutorAddCourseVideoModel> editTutorDemoVideo(@Field("chapter_id") String chapter_id,
                                                      @Field("lesson_no") String lesson_no,
                                                      @Field("lesson_name") String lesson_name,
                                                      @Field("duration") String duration,
                                                      @Field("video_link") String video_link);

    @GET("elearnfreecourseshome")
    Call<RecommendedCouses> getFreeCoursesHome();

    /**
     * Takes no arguments, so every call sends the same request and any narrowing happens on the
     * reply.
     */
    @GET("elearnsearchcourses")
    Call<NewAddedCourse> searchCourses();

    /**
     * The tutor, student, seller and lister social sign-ins post the same four fields; only the
     * path and the parsed type tell them apart.
     */
    @FormUrlEncoded
    @POST("tutorsocialauth")
    Call<TutorSocialAuth> authenticateTutorSocial(@Field("email") String email,
                                                  @Field("name") String name,
                                                  @Field("profile") String profile,
                                                  @Field("referallcode") String referallcode);

    /**
     * Posts user_id and course_id, and the reply parses into TutorAddProductTransfer.
     */
    @FormUrlEncoded
    @POST("addproducttranfer")
    Call<TutorAddProductTransfer> addPelmeRiaTransfer(@Field("user_id") String user_id, @Field("course_id") String course_id);

    /**
     * qty and price are strings sent as given; "2" and "499" go out as qty=2&price=499, with no
     * arithmetic or range check here.
     */
    @FormUrlEncoded
    @POST("ecoupdatetocart")
    Call<EcoUpdateCart> updateEcoCart(@Field("user_id") String user_id,
                                      @Field("product_id") String product_id,
                                      @Field("qty") String qty,
                                      @Field("price") String price);

    @FormUrlEncoded
    @POST("tutordeletecoveringtopics")
    Call<TutorDeleteCourseIncludeModel> deleteTutorCoveringTopics(@Field("id") String id);

    @GET("elearnmycoursedemovideo/{course_id}")
    Call<MyCourseDemoVideoList> getMyCourseDemoVideos(@Path("course_id") String course_id);

    /**
     * One of three seller setup calls, with updateSellerDocuments and updateSellerProfile, that
     * all parse SellerAccountSetup; this one carries company, tax and bank fields as a form.
     */
    @FormUrlEncoded
    @POST("sellercompanyinfoupdate")
    Call<SellerAccountSetup> updateSellerCompanyInfo(
            @Field("seller_id") String seller_id,
            @Field("company_name") String company_name,
            @Field("year_of_reg") String year_of_reg,
            @Field("gst_no") String gst_no,
            @Field("store_address") String store_address,
            @Field("ac_holder_name") String ac_holder_name,
            @Field("account_no") String account_no,
            @Field("branch_name") String branch_name,
            @Field("ifsc_code") String ifsc_code
    );

    /**
     * The add form includes course_id, while editTutorLessonVideo omits it and locates the lesson
     * by chapter_id and lesson_no.
     */
    @FormUrlEncoded
    @POST("tutoraddvideo")
    Call<TutorAddCourseVideoModel> addTutorVideo(@Field("chapter_id") String chapter_id,
                                                 @Field("course_id") String course_id,
                                                 @Field("lesson_no") String lesson_no,
                                                 @Field("lesson_name") String lesson_name,
                                                 @Field("duration") String duration,
                                                 @Field("video_link") String video_link);

    /**
     * Records one product against a user; getEcoSearchHistory takes no user id in its request.
     */
    @FormUrlEncoded
    @POST("ecoaddsearchhistory")
    Call<EcoAddSearchHistoryModel> addEcoSearchHistory(@Field("user_id") String user_id,
                                                       @Field("product_id") String product_id);

    @FormUrlEncoded
    @POST("tutoreditcoursecurriculam")
    Call<TutorEditCourseDetailModel> editTutorCourseCurriculum(@Field("id") String id, @Field("title") String title);

    @GET("counttotalfollowers/{tutor_id}")
    Call<TutorDashboardOverviewModel> getTutorTotalFollowers(@Path("tutor_id") String tutor_id);

    /**
     * The full cart by user_id; getEcoCartCount reads only the count for the same user.
     */
    @GET("ecocart/{user_id}")
    Call<EcoCart> getEcoCart(@Path("user_id") String user_id);

    /**
     * A form version of the bio fields that updateTutorProfile sends as multipart parts; the field
     * names match.
     */
    @FormUrlEncoded
    @POST("tutoraddbio")
    Call<TutorBioModel> addTutorBio(@Field("tutor_id") String tutor_id,
                                    @Field("about_self") String about_self,
                                    @Field("education") String education,
                                    @Field("experience") String experience,
                                    @Field("expert_category") String expert_category,
                                    @Field("expert_in") String expert_in,
                                    @Field("language_known") String language_known);

    /**
     * Full video chapters by course_id; each chapter's lessons come from getTutorVideos with its
     * chapter_id.
     */
    @GET("tutorgetvideochapter/{course_id}")
    Call<TutorCourseChapterModel> getTutorVideoChapters(@Path("course_id") String course_id);

    /**
     * The second part, course_image, carries its own field name from the caller; product_link is
     * the one text part addTutorCourse does not send.
     */
    @Multipart
    @POST("tutoraddproduct")
    Call<TutorAddProductModel> addPelmeRia(@Part("tutor_id") RequestBody tutor_id,
                                               @Part MultipartBody.Part course_image,
                                               @Part("course_selling_for") RequestBody course_selling_for,
                                               @Part("course_name") RequestBody course_name,
                                               @Part("product_link") RequestBody product_link,
                                               @Part("course_desc") RequestBody course_desc,
                                               @Part("category_id") RequestBody category_id,
                                               @Part("sub_category_id") RequestBody sub_category_id,
                                               @Part("course_price") RequestBody course_price,
                                               @Part("course_discount") RequestBody course_discount,
                                               @Part("course_final_amount") RequestBody course_final_amount,
                                               @Part("course_language") RequestBody course_language,
                                               @Part("course_certification") RequestBody course_certification,
                                               @Part("course_hours") RequestBody course_hours,
                                               @Part("course_month") RequestBody course_month,
                                               @Part("course_chapter") RequestBody course_chapter,
                                               @Part("course_video") RequestBody course_video,
                                               @Part("course_listing_type") RequestBody course_listing_type);

    @FormUrlEncoded
    @POST("studentsocialauth")
    Call<StudentSocialAuth> authenticateStudentSocial(@Field("email") String email,
                                                      @Field("name") String name,
                                                      @Field("profile") String profile,
                                                      @Field("referallcode") String referallcode);

    @GET("ecoproduct")
    Call<EcoProduct> getEcoProducts();

    @GET("studentfaq")
    Call<CourseFaqModel> getStudentFaqs();

    /**
     * The earnings figure is read by tutor_id; no parameter narrows it by period.
     */
    @GET("tutorearning/{tutor_id}")
    Call<TutorOverallEarningModel> getTutorEarnings(@Path("tutor_id") String tutor_id);

    @GET("tutorgetrealvideo/{chapter_id}")
    Call<TutorVideoModelList> getTutorVideos(@Path("chapter_id") String chapter_id);

    /**
     * Still multipart, although it has no file part, so every value must be passed as a
     * RequestBody; null parts are left out.
     */
    @Multipart
    @POST("studentprofileupdate")
    Call<StudentProfileUpdateModel> updateStudentProfile(@Part("user_id") RequestBody user_id,
                                                         @Part("name") RequestBody name,
                                                         @Part("email") RequestBody email,
                                                         @Part("contact") RequestBody contact,
                                                         @Part("pincode") RequestBody pincode,
                                                         @Part("area") RequestBody area,
                                                         @Part("city") RequestBody city,
                                                         @Part("country") RequestBody country,
                                                         @Part("standard") RequestBody standard,
                                                         @Part("state") RequestBody state,
                                                         @Part("address") RequestBody address);

    /**
     * Returns RecommendedCouses, the home list shape, rather than the TutorCourseModel used by the
     * tutor's own dashboard lists.
     */
    @GET("elearntutorcourses/{tutor_id}")
    Call<RecommendedCouses> getTutorCourses(@Path("tutor_id") String tutor_id);

    @GET("elearntutorcoursereview/{tutor_id}")
    Call<TutorCourseModel> getTutorCourseReviews(@Path("tutor_id") String tutor_id);

    /**
     * Product media by product_id; the other product details come from separate listing calls.
     */
    @GET("productmedia/{product_id}")
    Call<EcoProductMedia> getProductMedia(@Path("product_id") String product_id);

    /**
     * getTutorPremiumCoursePackages parses the same TutorCoursePackageModel from another path.
     */
    @GET("tutorcoursepackage")
    Call<TutorCoursePackageModel> getTutorCoursePackages();

    /**
     * Posts the same three fields as addTutorVideoChapter, with course_id and chapter_no serving
     * to locate the chapter.
     */
    @FormUrlEncoded
    @POST("tutoreditvideochapter")
    Call<TutorAddVideoCourseChapterModel> editTutorVideoChapter(@Field("course_id") String course_id,
                                                                @Field("chapter_no") String chapter_no,
                                                                @Field("chapter_name") String chapter_name);

    /**
     * Seven form fields; no_student, validity and discount are strings sent exactly as formatted,
     * so the caller decides units and formats.
     */
    @FormUrlEncoded
    @POST("elearngeneratetutorcode")
    Call<TutorCreateCodeModel> generateTutorCode(@Field("course_id") String course_id,
                                                 @Field("tutor_id") String tutor_id,
                                                 @Field("tutorcode") String tutorcode,
                                                 @Field("no_student") String no_student,
                                                 @Field("purpose") String purpose,
                                                 @Field("validity") String validity,
                                                 @Field("discount") String discount);

    @GET("af_institute")
    Call<AffiliateInsituteModel> getAffiliateInstitutes();

    @FormUrlEncoded
    @POST("tutoreditcourseinclude")
    Call<TutorEditCourseDetailModel> editTutorCourseInclude(@Field("id") String id, @Field("title") String title);

    @GET("elearnmodeupcoming")
    Call<UpcomingCourse> getUpcomingCourses();

    /**
     * Seven file parts after seller_id, each carrying its own field name and file name; any part
     * passed as null is left out, so some documents can be sent without the rest.
     */
    @Multipart
    @POST("sellerdocumentsupdate")
    Call<SellerAccountSetup> updateSellerDocuments(
            @Part("seller_id") RequestBody seller_id,
            @Part MultipartBody.Part pancard,
            @Part MultipartBody.Part aadhar,
            @Part MultipartBody.Part cancel_check,
            @Part MultipartBody.Part udyog_certi,
            @Part MultipartBody.Part factory_lic,
            @Part MultipartBody.Part gst_certi,
            @Part MultipartBody.Part trade_lic
    );

    @GET("ecosearchkeyword")
    Call<SearchKeyword> getSearchKeywords();

    /**
     * Keyed by user_id, while getTutorFollowing uses tutor_id; both return
     * TutorFollowingModelList.
     */
    @GET("tutorfollowers/{user_id}")
    Call<TutorFollowingModelList> getTutorFollowers(@Path("user_id") String user_id);

    /**
     * The general slider; the shopping slider is getEcoLargeSlider with its own type.
     */
    @GET("large_slider")
    Call<LargeSlider> getLargeSlider();

    @FormUrlEncoded
    @POST("sellersocialauth")
    Call<SocialAuth> authenticateSellerSocial(@Field("email") String email,
                                              @Field("name") String name,
                                              @Field("profile") String profile,
                                              @Field("referallcode") String referallcode);

    /**
     * Five fields; listerSignup posts the same ones plus code and reuses SellerRegister as its
     * reply.
     */
    @FormUrlEncoded
    @POST("sellerregistration")
    Call<SellerRegister> registerSeller(@Field("name") String name,
                                        @Field("email") String email,
                                        @Field("contact") String contact,
                                        @Field("password") String password,
                                        @Field("referallcode") String referallcode);

    @GET("studentgetcourseexam/{course_id}")
    Call<TutorAddCourseExamModelItem> getStudentCourseExam(@Path("course_id") String course_id);

    /**
     * Sends the same contact, email, verification_through and device_id as sendOtp, plus the code,
     * so those four must match the values used when the code was requested.
     */
    @FormUrlEncoded
    @POST("otp_verify")
    Call<VerifyOTPModel> verifyOtp(
            @Field("contact") String contact,
            @Field("email") String email,
            @Field("verification_through") String verification_through,
            @Field("code") String code,
            @Field("device_id") String device_id
    );

    /**
     * Seller and product both go in the form body; the reply parses into SellerProductDisabled.
     */
    @FormUrlEncoded
    @POST("sellerdeactiveproduct")
    Call<SellerProductDisabled> deactivateSellerProduct(@Field("seller_id") String seller_id, @Field("product_id") String product_id);

    @FormUrlEncoded
    @POST("tutoraddvideochapter")
    Call<TutorAddVideoCourseChapterModel> addTutorVideoChapter(@Field("course_id") String course_id,
                                                               @Field("chapter_no") String chapter_no,
                                                               @Field("chapter_name") String chapter_name);

    /**
     * The product type is a path segment, so "home decor" is requested as ecorelated/home%20decor.
     */
    @GET("ecorelated/{product_type}")
    Call<EcoRelated> getEcoRelatedProducts(@Path("product_type") String product_type);

    @FormUrlEncoded
    @POST("tutoreditlessonvideo")
    Call<TutorAddCourseVideoModel> editTutorLessonVideo(@Field("chapter_id") String chapter_id,
                                                        @Field("lesson_no") String lesson_no,
                                                        @Field("lesson_name") String lesson_name,
                                                        @Field("duration") String duration,
                                                        @Field("video_link") String video_link);

    /**
     * Reads the code for a tutor; generateTutorCode creates one under course_id and tutor_id.
     */
    @GET("elearngettutorcode/{tutor_id}")
    Call<TutorCodeModel> getTutorCode(@Path("tutor_id") String tutor_id);

    @GET("tutorcommunity")
    Call<TutorCommunityModel> getTutorCommunity();

    /**
     * Nine fields in parameter order; optionA to optionD and answer are sent as raw strings, so
     * the answer's format must match what getStudentCourseTest returns.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursetest")
    Call<TutorCreateTestModel> addTutorCourseTest(@Field("exam_id") String exam_id,
                                                  @Field("type") String type,
                                                  @Field("question_no") String question_no,
                                                  @Field("question") String question,
                                                  @Field("optionA") String optionA,
                                                  @Field("optionB") String optionB,
                                                  @Field("optionC") String optionC,
                                                  @Field("optionD") String optionD,
                                                  @Field("answer") String answer);

    /**
     * user_id comes first here, the reverse of addTutorFollower's order, though both post the same
     * two field names.
     */
    @FormUrlEncoded
    @POST("unfollowtutor")
    Call<TutorUnfollowModel> unfollowTutor(@Field("user_id") String user_id, @Field("tutor_id") String tutor_id);

    /**
     * Twelve form fields covering identity and address; documents go through updateSellerDocuments
     * and company data through updateSellerCompanyInfo.
     */
    @FormUrlEncoded
    @POST("sellerprofileupdate")
    Call<SellerAccountSetup> updateSellerProfile(
            @Field("seller_id") String seller_id,
            @Field("seller_type") String seller_type,
            @Field("name") String name,
            @Field("contact") String contact,
            @Field("email") String email,
            @Field("country") String country,
            @Field("state") String state,
            @Field("city") String city,
            @Field("area") String area,
            @Field("pincode") String pincode,
            @Field("pan_no") String pan_no,
            @Field("aadhar_no") String aadhar_no);

    /**
     * The search term is a path segment and is percent-encoded: "red shoes" becomes
     * ecosearch/red%20shoes and "a/b" becomes ecosearch/a%2Fb, so it cannot reach another route. A
     * null term throws IllegalArgumentException.
     */
    @GET("ecosearch/{data}")
    Call<EcoSearch> searchEcoProducts(@Path("data") String data);

    @FormUrlEncoded
    @POST("tutordeleteassignment")
    Call<TutorDeleteCourseIncludeModel> deleteTutorAssignment(@Field("id") String id);

    @GET("ecomfromretailer")
    Call<EcomFromRetailer> getEcoFromRetailer();

    @GET("af_college")
    Call<AffiliateCollegeModel> getAffiliateColleges();

    @GET("ecobestseller")
    Call<BestSeller> getBestSellers();

    /**
     * Removes a full-lesson chapter by id; the demo chapter counterpart is deleteTutorDemoChapter.
     */
    @FormUrlEncoded
    @POST("tutordeletelessonchapter")
    Call<TutorDeleteCourseIncludeModel> deleteTutorLessonChapter(@Field("id") String id);

    /**
     * A single course's demo video in CourseDemoVideoModel, distinct from the lesson lists in
     * MyCourseDemoVideoList.
     */
    @GET("elearncoursedemovideo/{course_id}")
    Call<CourseDemoVideoModel> getCourseDemoVideo(@Path("course_id") String course_id);

    @FormUrlEncoded
    @POST("tutoreditdemovideochapter")
    Call<TutorAddVideoCourseChapterModel> editTutorDemoVideoChapter(@Field("course_id") String course_id,
                                                                    @Field("chapter_no") String chapter_no,
                                                                    @Field("chapter_name") String chapter_name);

    @FormUrlEncoded
    @POST("tutordeletecoursetest")
    Call<TutorDeleteCourseIncludeModel> deleteTutorCourseTest(@Field("id") String id);

    /**
     * Active courses by tutor_id, alongside the draft and product lists that share
     * TutorCourseModel.
     */
    @GET("elearntutoractivecourse/{tutor_id}")
    Call<TutorCourseModel> getTutorActiveCourses(@Path("tutor_id") String tutor_id);

    /**
     * Media is read with a bare id path value; getAccountSetupTopics takes no key.
     */
    @GET("getaccountsetupmedia/{id}")
    Call<TutorAccountSetupMediaModel> getAccountSetupMedia(@Path("id") String id);

    /**
     * Parses into EcoProduct, the same type as getEcoProducts and getNewestOffers, so history rows
     * come back in product shape.
     */
    @GET("ecosearchhistory")
    Call<EcoProduct> getEcoSearchHistory();

    @GET("sellerprofile/{seller_id}")
    Call<SellerProfileModel> getSellerProfile(@Path("seller_id") String seller_id);

    @GET("af_youtube_channel")
    Call<AffiliateYoutubeModel> getAffiliateYoutubeChannels();

    /**
     * Title-only edit keyed by id; the questions inside the exam are changed through
     * editTutorCourseTest.
     */
    @FormUrlEncoded
    @POST("tutoreditcourseexam")
    Call<TutorEditCourseDetailModel> editTutorCourseExam(
            @Field("id") String id,
            @Field("title") String title);

    /**
     * Product is also the reply of getEcoCategoryListing, which adds a category_id path segment.
     */
    @GET("product")
    Call<Product> getProducts();

    /**
     * Four form fields; package_name and validity travel as text, with no link in this request to
     * the pricing rows of getTutorPricing.
     */
    @FormUrlEncoded
    @POST("tutortransaction")
    Call<TutorPricingTransaction> createTutorTransaction(
            @Field("tutor_id") String tutor_id,
            @Field("package_name") String package_name,
            @Field("payment_method") String payment_method,
            @Field("validity") String validity);


    @FormUrlEncoded
    @POST("tutorforgotpass")
    Call<ForgotPassword> resetTutorPassword(@Field("email") String email, @Field("token") String token);

    /**
     * A report by seller_id; single orders come from getSellerOrderDetail by order_no.
     */
    @GET("sellerorderreport/{seller_id}")
    Call<SellerOrderReport> getSellerOrderReport(@Path("seller_id") String seller_id);

    /**
     * Posts user_id and tutor_id only; no course identifier is part of this form.
     */
    @FormUrlEncoded
    @POST("addcourseviewcount")
    Call<TutorAddCourseViewCount> addCourseViewCount(@Field("user_id") String user_id,
                                                     @Field("tutor_id") String tutor_id);

    @GET("tutorcoursepremiumpackage")
    Call<TutorCoursePackageModel> getTutorPremiumCoursePackages();

    /**
     * The first half of OTP signup: verifyOtp later posts these same four fields plus the code,
     * and signUpAccount carries contact, email, verification_through and device_id again.
     */
    @FormUrlEncoded
    @POST("send_otp")
    Call<SendOTPModel> sendOtp(
            @Field("contact") String contact,
            @Field("email") String email,
            @Field("verification_through") String verification_through,
            @Field("device_id") String device_id
    );

    @GET("affiliate_listing_school/{type}")
    Call<AffiliateSchoolModel> getAffiliateSchoolsByType(@Path("type") String type);

    @GET("tutorgetcoursetopics/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseTopics(@Path("course_id") String course_id);

    /**
     * Keyed by tutor_id, whereas getTutorFollowers puts a user_id in the same position; both
     * return TutorFollowingModelList.
     */
    @GET("tutorelearnfollowers/{tutor_id}")
    Call<TutorFollowingModelList> getTutorFollowing(@Path("tutor_id") String tutor_id);

    @GET("elearnvideos")
    Call<SimpleLearningVideo> getLearningVideos();

    @GET("tutorgetcoursefaq/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseFaqs(@Path("course_id") String course_id);

    /**
     * Creates the exam container by course_id and title; its questions are then added with
     * addTutorCourseTest under the exam's exam_id.
     */
    @FormUrlEncoded
    @POST("tutoraddcourseexam")
    Call<TutorAddCourseExamModel> addTutorCourseExam(@Field("course_id") String course_id,
                                                     @Field("title") String title);

    /**
     * Reads only the count for a user, lighter than getEcoCart, which returns the full cart.
     */
    @GET("getcartcount/{user_id}")
    Call<EcoCartCount> getEcoCartCount(@Path("user_id") String user_id);

    @GET("ecosponsored")
    Call<Sponsored> getSponsoredProducts();

    @FormUrlEncoded
    @POST("tutoraddcoursecurriculam")
    Call<TutorAddCourseDetailModel> addTutorCourseCurriculum(@Field("course_id") String course_id,
                                                             @Field("title") String title);

    /**
     * getEcoOffers parses into the same Deal type from the ecooffers path.
     */
    @GET("deal")
    Call<Deal> getDeals();

    @GET("ecooffers")
    Call<Deal> getEcoOffers();

    @GET("econewestoffers")
    Call<EcoProduct> getNewestOffers();

    @GET("ecomfromdistributor")
    Call<EcomFromDistributor> getEcoFromDistributor();

    /**
     * Shares UpcomingCourse with getUpcomingCourses, so recent and upcoming lists have one shape.
     */
    @GET("elearnrecent")
    Call<UpcomingCourse> getRecentCourses();

    @GET("latestproduct")
    Call<EcoLatestDeal> getLatestProducts();

    /**
     * The order number is a path segment; a null order_no throws IllegalArgumentException before
     * the request is built.
     */
    @GET("sellerorderdetail/{order_no}")
    Call<SellerOrderDetailModel> getSellerOrderDetail(@Path("order_no") String order_no);

    @GET("elearnrcourseeviews/{course_id}")
    Call<Reviews> getCourseReviews(@Path("course_id") String course_id);

    /**
     * Posts user_id, product_id, type, price and qty; addEcoToCart parses the same EcoAddCart
     * reply from only the first three.
     */
    @FormUrlEncoded
    @POST("ecobuyproduct")
    Call<EcoAddCart> buyEcoProduct(
            @Field("user_id") String user_id,
            @Field("product_id") String product_id,
            @Field("type") String type,
            @Field("price") String price,
            @Field("qty") String qty);

    @GET("ecocategorylisting/{category_id}")
    Call<Product> getEcoCategoryListing(@Path("category_id") String category_id);

    /**
     * Five form fields; tutorcode is the same value getTutorPromoCode looks up, and tran_amount is
     * sent as formatted text.
     */
    @FormUrlEncoded
    @POST("elearncoursebuy")
    Call<CourseBuyModel> buyCourse(@Field("user_id") String user_id,
                                   @Field("course_id") String course_id,
                                   @Field("type") String type,
                                   @Field("tutorcode") String tutorcode,
                                   @Field("tran_amount") String tran_amount);

    @FormUrlEncoded
    @POST("tutoraddcourseinclude")
    Call<TutorAddCourseDetailModel> addTutorCourseInclude(@Field("course_id") String course_id,
                                                          @Field("title") String title);

    @GET("getstudentwishlist/{user_id}")
    Call<StudentWishlistModel> getStudentWishlist(@Path("user_id") String user_id);

    /**
     * Six filter fields in the form body; passing null for a filter omits it from the request,
     * which differs from sending it as an empty value.
     */
    @FormUrlEncoded
    @POST("elearnstudentadvancedfilter")
    Call<NewAddedCourse> filterStudentCourses(
                                              @Field("course") String course,
                                              @Field("product") String product,
                                              @Field("flt_category") String flt_category,
                                              @Field("flt_language") String flt_language,
                                              @Field("certification") String certification,
                                              @Field("price") String price);

    @GET("tutorproductfaq")
    Call<CourseFaqModel> getPelmeRiaFaqs();

    /**
     * The offers banner data in LearningOffers; the offered courses themselves come from
     * getOffers.
     */
    @GET("elearnoffers")
    Call<LearningOffers> getLearningOffers();

    /**
     * The courses on offer, in the newly added course list shape.
     */
    @GET("elearnoffercourses")
    Call<NewAddedCourse> getOffers();

    /**
     * tutor_id plus one image part whose field name is set by the caller; a null cover_image sends
     * only the id.
     */
    @Multipart
    @POST("tutorupdatecover")
    Call<TutorUpdateCoverModel> updateTutorCover(@Part("tutor_id") RequestBody tutor_id,
                                                 @Part MultipartBody.Part cover_image);

    @GET("affiliate_listing_website")
    Call<AffiliateWebsiteModel> getAffiliateWebsites();

    /**
     * PopularCourse is also returned by getSimilarCourses, which takes a course_id path segment.
     */
    @GET("elearnfcourse")
    Call<PopularCourse> getPopularCourses();

    @FormUrlEncoded
    @POST("tutordeletecoursecurriculam")
    Call<TutorDeleteCourseIncludeModel> deleteTutorCourseCurriculum(@Field("id") String id);

    @GET("elearnmodenewadded")
    Call<NewAddedCourse> getNewlyAddedCourses();

    @GET("elearnsimilarcourses/{course_id}")
    Call<PopularCourse> getSimilarCourses(@Path("course_id") String course_id);

    /**
     * The tutor-side include read, sharing TutorAddCourseIncludeModel with the curriculum, topic
     * and FAQ reads.
     */
    @GET("tutorgetcourseinclude/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseIncludes(@Path("course_id") String course_id);

    @GET("topicnotification/{tutor_id}")
    Call<Notification> getTopicNotifications(@Path("tutor_id") String tutor_id);

    /**
     * Demo lessons per chapter_id, parsed into the same TutorVideoModelList as getTutorVideos.
     */
    @GET("tutorgetdemovideo/{chapter_id}")
    Call<TutorVideoModelList> getTutorDemoVideos(@Path("chapter_id") String chapter_id);

    @GET("elearntopcategories")
    Call<Categories> getTopCategories();

    @GET("listtutorcommunity")
    Call<TutorCommunityModel> getTutorCommunityList();

    @GET("ecolargeslider")
    Call<EcoLargeSlider> getEcoLargeSlider();

    /**
     * getAffiliateAppList reads the same AffiliateAppsModel from the affilliatesApp path.
     */
    @GET("af_apps")
    Call<AffiliateAppsModel> getAffiliateApps();

    /**
     * Three fields only; unlike buyEcoProduct, no price or qty is sent.
     */
    @FormUrlEncoded
    @POST("ecoaddtocart")
    Call<EcoAddCart> addEcoToCart(
            @Field("user_id") String user_id,
            @Field("product_id") String product_id,
            @Field("type") String type);

    /**
     * The daily reward claim; the reply body is not read.
     */
    @FormUrlEncoded
    @POST("ecoclaimoffer")
    Call<ResponseBody> claimOffer(@Field("user_id") String user_id, @Field("product_id") String product_id);

    /**
     * Email only, as in listerForgotPassword; the student and tutor resets also post a token.
     */
    @FormUrlEncoded
    @POST("sellerforgotpass")
    Call<ForgotPassword> resetSellerPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("listerforgotpass")
    Call<ForgotPassword> listerForgotPassword(@Field("email") String email);

    /**
     * Reuses StudentAuth as its reply, the same type as loginStudent, though the path is
     * listerlogin.
     */
    @FormUrlEncoded
    @POST("listerlogin")
    Call<StudentAuth> listerLogin(@Field("email") String email, @Field("password") String password);

    /**
     * Same four fields as the other social sign-ins; the reply type is StudentSocialAuth, shared
     * with authenticateStudentSocial.
     */
    @FormUrlEncoded
    @POST("listersocialauth")
    Call<StudentSocialAuth> listerSocialLogin(@Field("email") String email,
                                              @Field("name") String name,
                                              @Field("profile") String profile,
                                              @Field("referallcode") String referallcode);

    /**
     * Six fields including code; the reply is SellerRegister, the same type registerSeller
     * returns.
     */
    @FormUrlEncoded
    @POST("listerregistration")
    Call<SellerRegister> listerSignup(@Field("name") String name,
                                      @Field("email") String email,
                                      @Field("contact") String contact,
                                      @Field("password") String password,
                                      @Field("code") String code,
                                      @Field("referallcode") String referallcode);

    /**
     * The profile read by lister_id; updateListerProfile sends changes as multipart parts.
     */
    @GET("listerprofile/{lister_id}")
    Call<ListerProfileModel> getListerProfile(@Path("lister_id") String lister_id);

    /**
     * A null profile part sends the text fields alone.
     */
    @Multipart
    @POST("listerupdateprofile")
    Call<SellerRegister> updateListerProfile(@Part("lister_id") RequestBody lister_id,
                                             @Part("name") RequestBody name,
                                             @Part("email") RequestBody email,
                                             @Part("contact") RequestBody contact,
                                             @Part("pincode") RequestBody pincode,
                                             @Part("area") RequestBody area,
                                             @Part("city") RequestBody city,
                                             @Part("state") RequestBody state,
                                             @Part("address") RequestBody address,
                                             @Part MultipartBody.Part profile);

    @GET("affilliatesApp")
    Call<AffiliateAppsModel> getAffiliateAppList();

    /**
     * The recommended, free, new, paid and trending app lists each read a fixed path with no
     * arguments into their own model.
     */
    @GET("affiliateappsrecommended")
    Call<AffilliateAppsRecommendedModel> getRecommendedApps();

    @GET("affiliateappsfree")
    Call<AffilliateAppsFreeModel> getFreeApps();

    @GET("affiliateappsnewadded")
    Call<AffilliateAppsNewAddedModel> getNewAddedApps();

    @GET("affiliateappspaid")
    Call<AffilliateAppsPaidModel> getPaidApps();

    @GET("affiliateappstrending")
    Call<AffilliateAppsTrendingModel> getTrendingApps();

    /**
     * Both flags are form strings; passing null for either omits it, so the request can carry one
     * flag, both or neither.
     */
    @FormUrlEncoded
    @POST("affiliateappsfilter")
    Call<AffilliateCustomFilterModel> getCustomFilterApps(@Field("app_free") String app_free, @Field("app_paid") String app_paid);

    /**
     * Details and screenshots for one app_id, parsed into AffilliateAppsScreenshotModel.
     */
    @GET("affiliateappdetails/{app_id}")
    Call<AffilliateAppsScreenshotModel> getTopAppDetails(@Path("app_id") String app_id);

    /**
     * Children of one affiliate category, keyed by the category_id from getAffiliateCategories.
     */
    @GET("affiliatesubcategory/{category_id}")
    Call<AffilliateSubCategoryModel> getAffilliateSubCategories(@Path("category_id") String category_id);

    /**
     * device_id is the device's ANDROID_ID; the listing's lister is named by lister_id.
     */
    @FormUrlEncoded
    @POST("listerdetails")
    Call<AffiliateModel> getListerDetails(@Field("device_id") String device_id, @Field("lister_id") String lister_id);

    /**
     * FAQ, services and photos for a listing are three separate GETs, each keyed by the same
     * listing_id path segment.
     */
    @GET("listingfaq/{listing_id}")
    Call<ListCoachingInstituteFaqModel> getListingFaq(@Path("listing_id") String listing_id);

    @GET("listingservices/{listing_id}")
    Call<ListCoachingInstituteServicesModel> getListingServices(@Path("listing_id") String listing_id);

    @GET("listingphotos/{listing_id}")
    Call<AffilliatePhotosModel> getCoachingInstitutePhotos(@Path("listing_id") String listing_id);

    /**
     * A listing's rating, review, report and favourite are kept per device (its ANDROID_ID).
     */
    @FormUrlEncoded
    @POST("listingrating")
    Call<SellerRegister> rateListing(@Field("listing_id") String listing_id, @Field("device_id") String device_id, @Field("rating") String rating);

    /**
     * Posts listing_id, device_id and the text under review; like rateListing, the reply parses
     * into SellerRegister.
     */
    @FormUrlEncoded
    @POST("listingreview")
    Call<SellerRegister> reviewListing(@Field("listing_id") String listing_id, @Field("device_id") String device_id, @Field("review") String review);

    /**
     * The reason is free text sent as given; listing_id and device_id identify what is reported
     * and from which device.
     */
    @FormUrlEncoded
    @POST("listingreport")
    Call<SellerRegister> reportListing(@Field("listing_id") String listing_id, @Field("device_id") String device_id, @Field("reason") String reason);

    /**
     * Posts only listing_id and device_id; this interface has no request that removes the
     * favourite.
     */
    @FormUrlEncoded
    @POST("listingfavourite")
    Call<SellerRegister> addFavouriteListing(@Field("listing_id") String listing_id, @Field("device_id") String device_id);

    /**
     * Eleven text parts then the icon part, whose field name is set by the caller; a null app_icon
     * sends the text alone.
     */
    @Multipart
    @POST("listeraddapp")
    Call<SellerRegister> addListerApp(@Part("lister_id") RequestBody lister_id,
                                      @Part("app_name") RequestBody app_name,
                                      @Part("company_name") RequestBody company_name,
                                      @Part("short_description") RequestBody short_description,
                                      @Part("full_description") RequestBody full_description,
                                      @Part("app_size") RequestBody app_size,
                                      @Part("dev_email") RequestBody dev_email,
                                      @Part("dev_contact") RequestBody dev_contact,
                                      @Part("dev_address") RequestBody dev_address,
                                      @Part("app_url") RequestBody app_url,
                                      @Part("app_category") RequestBody app_category,
                                      @Part MultipartBody.Part app_icon);

    /**
     * addListerInstitute and editListerInstitute send the same fields; the edit also names the
     * institute. A null logo part sends the text fields alone.
     */
    @Multipart
    @POST("listeraddinstitute")
    Call<SellerRegister> addListerInstitute(@Part("lister_id") RequestBody lister_id,
                                            @Part("institute_name") RequestBody institute_name,
                                            @Part("area") RequestBody area,
                                            @Part("location") RequestBody location,
                                            @Part("businees_email") RequestBody businees_email,
                                            @Part("whatsapp_number") RequestBody whatsapp_number,
                                            @Part("landline_number") RequestBody landline_number,
                                            @Part("about_institute") RequestBody about_institute,
                                            @Part("year_of_establish") RequestBody year_of_establish,
                                            @Part("facilities") RequestBody facilities,
                                            @Part("working_hours") RequestBody working_hours,
                                            @Part("additional_info") RequestBody additional_info,
                                            @Part("website_url") RequestBody website_url,
                                            @Part("facebook_url") RequestBody facebook_url,
                                            @Part("instagram_url") RequestBody instagram_url,
                                            @Part("youtube_url") RequestBody youtube_url,
                                            @Part("admission_info") RequestBody admission_info,
                                            @Part MultipartBody.Part logo);

    /**
     * institute_id is the first part, ahead of lister_id; the remaining text parts and the logo
     * follow in the same order as addListerInstitute.
     */
    @Multipart
    @POST("listereditinstitute")
    Call<SellerRegister> editListerInstitute(@Part("institute_id") RequestBody institute_id,
                                             @Part("lister_id") RequestBody lister_id,
                                             @Part("institute_name") RequestBody institute_name,
                                             @Part("area") RequestBody area,
                                             @Part("location") RequestBody location,
                                             @Part("businees_email") RequestBody businees_email,
                                             @Part("whatsapp_number") RequestBody whatsapp_number,
                                             @Part("landline_number") RequestBody landline_number,
                                             @Part("about_institute") RequestBody about_institute,
                                             @Part("year_of_establish") RequestBody year_of_establish,
                                             @Part("facilities") RequestBody facilities,
                                             @Part("working_hours") RequestBody working_hours,
                                             @Part("additional_info") RequestBody additional_info,
                                             @Part("website_url") RequestBody website_url,
                                             @Part("facebook_url") RequestBody facebook_url,
                                             @Part("instagram_url") RequestBody instagram_url,
                                             @Part("youtube_url") RequestBody youtube_url,
                                             @Part("admission_info") RequestBody admission_info,
                                             @Part MultipartBody.Part logo);

    /**
     * Keyed by order_no in the path, like getSellerOrderDetail, but parsed into EcoOrderReview.
     */
    @GET("ecoorderreview/{order_no}")
    Call<EcoOrderReview> getEcoOrderReview(@Path("order_no") String order_no);

    @GET("portfolio")
    Call<Portfolio> getPortfolio();

    @FormUrlEncoded
    @POST("studentlogin")
    Call<StudentAuth> loginStudent(@Field("email") String email, @Field("password") String password);

    @GET("elearnmoderecommended")
    Call<FeaturedCourse> getRecommendedFeaturedCourses();

    /**
     * Questions are read per exam_id, the key addTutorCourseTest writes them under.
     */
    @GET("tutorgetcoursetest/{exam_id}")
    Call<TutorAddCourseTestModel> getTutorCourseTest(@Path("exam_id") String exam_id);

    /**
     * Same fields as addTutorVideo, posted to the demo path; editTutorDemoVideo changes the lesson
     * later by chapter_id and lesson_no.
     */
    @FormUrlEncoded
    @POST("tutoradddemovideo")
    Call<TutorAddCourseVideoModel> addTutorDemoVideo(@Field("chapter_id") String chapter_id,
                                                     @Field("course_id") String course_id,
                                                     @Field("lesson_no") String lesson_no,
                                                     @Field("lesson_name") String lesson_name,
                                                     @Field("duration") String duration,
                                                     @Field("video_link") String video_link);

    @GET("elearnelmcourses")
    Call<FeaturedCourse> getElmCourses();

    /**
     * Takes no key; account setup media is read separately with getAccountSetupMedia by id.
     */
    @GET("getaccountsetuptopic")
    Call<TutorAccountSetupModel> getAccountSetupTopics();

    @GET("ecorecommended")
    Call<EcoRecommended> getEcoRecommended();

    /**
     * Nine form fields that repeat the OTP fields from sendOtp and verifyOtp and add
     * otp_verification; Retrofit drops any field passed as null, so a missing value is absent from
     * the body rather than empty.
     */
    @FormUrlEncoded
    @POST("account_signup")
    Call<AccountSetupModel> signUpAccount(
            @Field("name") String name,
            @Field("contact") String contact,
            @Field("email") String email,
            @Field("type") String type,
            @Field("referallcode") String referallcode,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("otp_verification") String otp_verification,
            @Field("verification_through") String verification_through
    );
}
