/*
 * Declares the app's server calls as a Retrofit service interface. Retrofit generates the
 * implementation and turns each annotation into an HTTP verb, a path relative to the Retrofit
 * instance's base URL, and query, path, body or multipart parameters. Every method returns an
 * RxJava Observable of a Retrofit Response. Nothing is sent until subscription, each subscription
 * sends a fresh request, and callers read the status code and body themselves instead of getting
 * an error for non-2xx replies. Some calls add static Api-Name and Api-Type headers: IN on GET
 * reads and OUT on writes.
 */
package com.bradarex.api;

import com.bradarex.api.endpoint.account.request.ChangePasswordRequest;
import com.bradarex.api.endpoint.account.request.CheckVersionRequest;
import com.bradarex.api.endpoint.account.request.RegisterIfbcRequest;
import com.bradarex.api.endpoint.account.request.RegisterRequest;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.bradarex.api.endpoint.account.request.VoidAuthenticateRequest;
import com.bradarex.api.endpoint.account.response.CheckVersionResponse;
import com.bradarex.api.endpoint.account.response.RegisterResponse;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.api.endpoint.cashrecapitulation.request.CashRecapitulationAddRequest;
import com.bradarex.api.endpoint.cashrecapitulation.response.CashRecapitulationDetailResponse;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationResponse;
import com.bradarex.api.endpoint.customer.request.CustomerRequest;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponse;
import com.bradarex.api.endpoint.device.response.GetDeviceResponse;
import com.bradarex.api.endpoint.district.GetDistrictResponse;
import com.bradarex.api.endpoint.efaktur.EfakturResponse;
import com.bradarex.api.endpoint.item.response.GetItemResponse;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponse;
import com.bradarex.api.endpoint.member.request.AddMemberRequest;
import com.bradarex.api.endpoint.news.response.GetNewsResponse;
import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.api.endpoint.order.request.SendReceiptRequest;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.order.response.ValidateCouponResponse;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponse;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponseDetail;
import com.bradarex.api.endpoint.outlet.response.GetTableResponse;
import com.bradarex.api.endpoint.outlet.response.GetUserResponse;
import com.bradarex.api.endpoint.paymenttype.response.GetPaymentTypeResponse;
import com.bradarex.api.endpoint.pricegroup.response.GetPriceGroupResponse;
import com.bradarex.api.endpoint.promotion.response.GetPromotionResponse;
import com.bradarex.api.endpoint.runningtext.response.GetRunningTextResponse;
import com.bradarex.api.endpoint.tutorial.article.response.GetTutorialArticleResponse;
import com.bradarex.api.endpoint.tutorial.video.GetTutorialVideoResponse;

import org.threeten.bp.LocalDateTime;

import okhttp3.MultipartBody;

import java.math.BigDecimal;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit validates each method when it first parses it. A method without exactly one HTTP verb
 * annotation, or with an unannotated parameter, fails at that point rather than at compile time.
 */
public interface RestParser {
    /**
     * Retrofit skips null query values, so a null outletId leaves the parameter out of the URL
     * entirely instead of sending it empty.
     */
    @GET("v5/devices")
    Observable<Response<GetDeviceResponse>> getDevice(@Query("outletId") Long outletId);

    @POST("v6/check-version")
    @Headers({"Api-Name: Check Version", "Api-Type: OUT"})
    Observable<Response<CheckVersionResponse>> checkVersion(@Body CheckVersionRequest checkVersionRequest);

    @GET("general/districts")
    Observable<Response<GetDistrictResponse>> getDistrict();

    /**
     * Overloaded with getOutlet(Long) below, and Java picks by the argument's static type. A
     * String reaches the list endpoint as a query, while a Long reaches the detail endpoint
     * through the path. A bare null literal matches both and does not compile.
     */
    @GET("v5/outlets")
    Observable<Response<GetOutletResponse>> getOutlet(@Query("userId") String userId);

    @POST("v6/register")
    Observable<Response<RegisterResponse>> register(@Body RegisterRequest registerRequest);

    @POST("v6/register-ifbc")
    Observable<Response<String>> registerIfbc(@Body RegisterIfbcRequest registerIfbcRequest);

    @GET("v6/forget-password")
    Observable<Response<String>> forgetPassword(@Query("email") String email);

    @POST("v6/sign-in")
    Observable<Response<SignInResponse>> signIn(@Body SignInRequest signInRequest);

    /**
     * With a Void body the reply content is discarded, so the call's outcome is known only from
     * the status code.
     */
    @PUT("v6/select-device")
    Observable<Response<Void>> selectDevice(@Body SelectDeviceRequest selectDeviceRequest);

    @PUT("v6/change-password")
    Observable<Response<String>> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * Retrofit throws before sending if a path value is null, so id must be non-null here, unlike
     * the query-based overload above.
     */
    @GET("v5/outlets/{id}")
    @Headers({"Api-Name: Get Outlet", "Api-Type: IN"})
    Observable<Response<GetOutletResponseDetail>> getOutlet(@Path("id") Long id);

    /**
     * A GET that sends both ids as query parameters, and either one is dropped from the URL when
     * null.
     */
    @GET("v6/select-outlet")
    Observable<Response<Void>> selectOutlet(@Query("id") Long id, @Query("deviceId") Long deviceId);

    @GET("v5/outlets/{id}/queue-number")
    Observable<Response<Long>> queueNumber(@Path("id") Long id);

    /**
     * from and to are primitive longs, so both are always present in the URL. Most list reads
     * below repeat this from/to pair unchanged.
     */
    @GET("v3/items")
    @Headers({"Api-Name: Get Item", "Api-Type: IN"})
    Observable<Response<GetItemResponse>> getItem(@Query("from") long from, @Query("to") long to);

    @GET("v6/promotions")
    @Headers({"Api-Name: Get Promotion", "Api-Type: IN"})
    Observable<Response<GetPromotionResponse>> getPromotion(@Query("from") long from, @Query("to") long to);

    @GET("v6/orders")
    @Headers({"Api-Name: Get Order", "Api-Type: IN"})
    Observable<Response<GetOrderResponse>> getOrder(@Query("from") long from, @Query("to") long to);

    /**
     * Same request and response types as editOrder with the id in the path. Only the verb differs:
     * POST creates and PUT edits.
     */
    @Headers({"Api-Name: Create Order", "Api-Type: OUT"})
    @POST("v6/orders/{id}")
    Observable<Response<GetOrderResponse>> createOrder(@Path("id") Long id, @Body OrderRequest orderRequest);

    @Headers({"Api-Name: Edit Order", "Api-Type: OUT"})
    @PUT("v6/orders/{id}")
    Observable<Response<GetOrderResponse>> editOrder(@Path("id") Long id, @Body OrderRequest orderRequest);

    /**
     * The send-* payment calls PUT the full OrderRequest under the numeric order id. Their confirm
     * and cancel counterparts are GETs keyed by the order number string, so callers need both
     * identifiers.
     */
    @PUT("v6/orders/{id}/send-shopee")
    Observable<Response<GetOrderResponse>> sendShopee(@Path("id") Long id, @Body OrderRequest orderRequest);

    @PUT("v5/cash-recapitulations")
    Observable<Response<CashRecapitulationDetailResponse>> detailCashRecapitulation(@Query("start") LocalDateTime startDate);

    /**
     * Same path as the detail call above; only the verb separates adding from reading the detail.
     */
    @POST("v5/cash-recapitulations")
    Observable<Response<String>> addCashRecapitulation(@Body CashRecapitulationAddRequest cashRecapitulationAddRequest);

    /**
     * number is escaped as one path segment, so a slash inside it cannot add a path level.
     */
    @GET("v6/orders/{number}/cancel-shopee")
    Observable<Response<Void>> cancelShopee(@Path("number") String number);

    @GET("v6/orders/{number}/confirm-shopee")
    Observable<Response<Void>> confirmShopee(@Path("number") String number);

    /**
     * The stock figure arrives as a BigDecimal body, keeping the decimal value exact instead of
     * rounding through double.
     */
    @GET("v3/items/check-stock")
    Observable<Response<BigDecimal>> checkStock(@Query("itemId") Long itemId);

    @GET("v1/running-text")
    @Headers({"Api-Name: Get Running Text ", "Api-Type: IN"})
    Observable<Response<GetRunningTextResponse>> getRunningText(@Query("from") long from, @Query("to") long to);

    @GET("v6/orders/{number}/cancel-gopay")
    Observable<Response<Void>> cancelGopay(@Path("number") String number);

    @GET("v6/orders/{number}/confirm-gopay")
    Observable<Response<Void>> confirmGopay(@Path("number") String number);

    /**
     * Unlike the other order-number calls, this one sends the number as a query parameter rather
     * than in the path.
     */
    @GET("v6/orders/update-gofood-received-date")
    Observable<Response<Void>> updateGoFoodReceivedDate(@Query("number") String number);

    @PUT("v6/orders/{id}/send-gopay")
    Observable<Response<GetOrderResponse>> sendGopay(@Path("id") Long id, @Body OrderRequest orderRequest);

    /**
     * The whole relative URL is the argument. With encoded=true, slashes and other reserved
     * characters in number are inserted unescaped, so it may span several segments, and the caller
     * must percent-encode anything else itself.
     */
    @GET("{number}")
    Observable<Response<EfakturResponse>> efaktur(@Path(value = "number", encoded = true) String number);

    @GET("v5/outlets/{id}/tables")
    @Headers({"Api-Name: Get Table", "Api-Type: IN"})
    Observable<Response<GetTableResponse>> getTable(@Path("id") Long id, @Query("from") long from, @Query("to") long to);

    @GET("v6/sign-out")
    Observable<Response<Void>> signOut();

    /**
     * A PUT carrying only a query flag, so Retrofit supplies an empty body. status is a primitive
     * boolean and is always sent as true or false.
     */
    @PUT("v5/outlets/{id}/tables")
    Observable<Response<Void>> updateTableStatus(@Path("id") Long id, @Query("status") boolean status);

    @GET("v1/tutorial-articles")
    @Headers({"Api-Name: Get Tutorial Article", "Api-Type: IN"})
    Observable<Response<GetTutorialArticleResponse>> getTutorialArticle(@Query("from") long from, @Query("to") long to);

    /**
     * With encoded=true, Retrofit does not escape phoneNumber, so a '+' or other reserved
     * character reaches the server exactly as given and must be pre-encoded by the caller. otp is
     * escaped normally.
     */
    @GET("v6/verify-otp")
    Observable<Response<Void>> verifyOtp(@Query(value = "phoneNumber", encoded = true) String phoneNumber, @Query("otp") String otp);

    @GET("v6/send-otp")
    Observable<Response<Void>> sendOtp(@Query(value = "phoneNumber", encoded = true) String phoneNumber);

    /**
     * The same no-escaping rule covers both email and phoneNumber here and in sendRegisterOtp. An
     * '@' or '+' must already be in the form the server expects.
     */
    @GET("v6/verify-register-otp")
    Observable<Response<Void>> verifyRegisterOtp(@Query(value = "email", encoded = true) String email, @Query(value = "phoneNumber", encoded = true) String phoneNumber, @Query("otp") String otp);

    @GET("v6/send-register-otp")
    Observable<Response<Void>> sendRegisterOtp(@Query(value = "email", encoded = true) String email, @Query(value = "phoneNumber", encoded = true) String phoneNumber);

    @GET("v1/tutorial-videos")
    @Headers({"Api-Name: Get Tutorial Video", "Api-Type: IN"})
    Observable<Response<GetTutorialVideoResponse>> getTutorialVideo(@Query("from") long from, @Query("to") long to);

    @GET("v3/customers")
    @Headers({"Api-Name: Get Customer", "Api-Type: IN"})
    Observable<Response<GetCustomerResponse>> getCustomer(@Query("from") long from, @Query("to") long to);

    /**
     * The path id picks the outlet, and the from/to pair bounds the returned users as in the other
     * reads.
     */
    @GET("v5/outlets/{id}/users")
    @Headers({"Api-Name: Get User", "Api-Type: IN"})
    Observable<Response<GetUserResponse>> getUser(@Path("id") Long id, @Query("from") long from, @Query("to") long to);

    @GET("v1/loyalty-programs")
    Observable<Response<GetLoyaltyProgramResponse>> getLoyalties(@Query("from") long from, @Query("to") long to);

    /**
     * Points come back as a BigDecimal body, so fractional balances keep their exact value.
     */
    @GET("v1/members/check-point")
    Observable<Response<BigDecimal>> checkPoint(@Query("customerId") Long customerId);

    @GET("v6/check-referral-code")
    Observable<Response<Integer>> checkReferralCode(@Query("referralCode") String referralCode);

    @POST("v1/members")
    Observable<Response<Void>> addMember(@Body AddMemberRequest addMemberRequest);

    @PUT("v6/orders/{id}/send-linkaja")
    Observable<Response<GetOrderResponse>> sendLinkAja(@Path("id") Long id, @Body OrderRequest orderRequest);

    @GET("v6/orders/{number}/confirm-linkaja")
    Observable<Response<Void>> confirmLinkAja(@Path("number") String number);

    @Multipart
    @POST("v6/upload-log")
    Observable<Response<Void>> uploadLog(@Part MultipartBody.Part logFile);

    @GET("v6/orders/{number}/cancel-dana")
    Observable<Response<Void>> cancelDana(@Path("number") String number);

    @GET("v6/orders/{number}/confirm-dana")
    Observable<Response<Void>> confirmDana(@Path("number") String number);

    @PUT("v6/orders/{id}/send-dana")
    Observable<Response<GetOrderResponse>> sendDana(@Path("id") Long id, @Body OrderRequest orderRequest);

    @GET("v1/news")
    @Headers({"Api-Name: Get News", "Api-Type: IN"})
    Observable<Response<GetNewsResponse>> getNews(@Query("from") long from, @Query("to") long to);

    @GET("v1/price-groups")
    @Headers({"Api-Name: Get Price Group", "Api-Type: IN"})
    Observable<Response<GetPriceGroupResponse>> getPriceGroup(@Query("from") long from, @Query("to") long to);

    /**
     * A POST with the code in the path and no body, so an empty body is sent. The code is escaped,
     * so a slash in it cannot change the path.
     */
    @POST("v6/orders/validate-coupon/{code}")
    Observable<Response<ValidateCouponResponse>> validateCoupon(@Path("code") String code);

    @POST("v6/orders/send-receipt")
    Observable<Response<Void>> sendReceipt(@Body SendReceiptRequest sendReceiptRequest);

    /**
     * Only the create call returns a value, the server's Long in the body. The matching
     * editCustomer reply is Void and gives just a status code.
     */
    @Headers({"Api-Name: Add Customer", "Api-Type: OUT"})
    @POST("v3/customers/{id}")
    Observable<Response<Long>> addCustomer(@Path("id") Long id, @Body CustomerRequest customerRequest);

    @Headers({"Api-Name: Edit Customer", "Api-Type: OUT"})
    @PUT("v3/customers/{id}")
    Observable<Response<Void>> editCustomer(@Path("id") Long id, @Body CustomerRequest customerRequest);

    @Headers({"Api-Name: Get Payment Type", "Api-Type: IN"})
    @GET("v4/payment-types")
    Observable<Response<GetPaymentTypeResponse>> getPaymentType(@Query("from") long from, @Query("to") long to);

    @GET("v5/cash-recapitulations")
    @Headers({"Api-Name: Get Cash Recapitulation", "Api-Type: IN"})
    Observable<Response<GetCashRecapitulationResponse>> getCashRecapitulation(@Query("from") long from, @Query("to") long to);

    /**
     * The activate-kds, activate-cds and activate-ekiosk calls share one shape: a GET with the
     * code as an escaped query parameter and a status-only reply.
     */
    @GET("v1/apps/activate-kds")
    Observable<Response<Void>> activateKds(@Query("code") String code);

    @GET("v1/apps/activate-cds")
    Observable<Response<Void>> activateCds(@Query("code") String code);

    /**
     * A body-only POST whose result is judged purely by the status code, since the reply type is
     * Void.
     */
    @POST("v6/authenticate-void")
    Observable<Response<Void>> voidAuthenticate(@Body VoidAuthenticateRequest voidAuthenticateRequest);

    @GET("v1/apps/activate-ekiosk")
    Observable<Response<Void>> activateEkiosk(@Query("code") String code);
}
