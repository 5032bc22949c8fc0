/*
 * Stand-in for the backend server's account endpoints (user/...): sign-up by mail with an OTP,
 * registration with or without a photo, student and teacher login, mobile-number OTP login,
 * forgotten and changed passwords, logout, and the Facebook sign-in check. Answers follow the
 * app's models Models.OTPModel, Models.CommonModel, Models.LoginModel, Models.FBCheck and the
 * org.json reader of signup/SignUp.java.
 */
package backend;

import backend.Backend.Json;
import backend.Store.Account;
import backend.Store.PendingSignup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.regex.Pattern;

final class AccountRoutes {

    /** Close to android.util.Patterns.EMAIL_ADDRESS, which the app checks with. */
    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private final Backend backend;
    private final Store store;

    AccountRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("user/getotp", this::getOtp);
        backend.route("user/verifyotp", this::verifyOtp);
        backend.route("user/userregister", this::userRegister);
        backend.route("user/userlogin", r -> login(r, false));
        backend.route("user/teacherlogin", r -> login(r, true));
        backend.route("user/getmobileotp", this::getMobileOtp);
        backend.route("user/verifymobileotp", this::verifyMobileOtp);
        backend.route("user/forgotpassword", this::forgotPassword);
        backend.route("user/changepassword", this::changePassword);
        backend.route("user/logout", r -> logout(r, false));
        backend.route("user/teacherlogout", r -> logout(r, true));
        backend.route("user/fbsignin", this::fbSignIn);
        backend.route("user/profileimage", this::profileImage);
    }

    /** Name, Email, Country, MobileNumber -> OTPModel; mails a code to a new email. */
    private Object getOtp(Request r) {
        String email = r.text("Email");
        if (!EMAIL.matcher(email).matches()) {
            return otpAnswer("N", "Please enter a valid email address.", "");
        }
        if (store.accountByEmail(email) != null) {
            return otpAnswer("N", "This email is already registered. Please log in.", "");
        }
        PendingSignup signup = store.signups.computeIfAbsent(key(email), k -> new PendingSignup());
        // The resend from SignupWithTimer sends an empty Name; keep what the first request gave.
        if (!r.text("Name").isEmpty()) {
            signup.name = r.text("Name");
        }
        if (!r.text("Country").isEmpty()) {
            signup.country = r.text("Country");
        }
        if (!r.text("MobileNumber").isEmpty()) {
            signup.mobileNumber = r.text("MobileNumber");
        }
        signup.otp = store.newOtp();
        signup.verified = false;
        store.send(email, "Your verification code",
                "Hello " + signup.name + ",\nyour verification code is " + signup.otp + ".");
        return otpAnswer("Y", "We have sent a verification code to " + email,
                "Didn't get it? Check your spam folder, or resend the code when the timer ends.");
    }

    /** Pending sign-ups are kept by lower-case email. */
    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** {response{success, Text, SubText}, Reason}; a refusal carries its reason in Text too, which SignUpWithMail shows. */
    private static JsonObject otpAnswer(String success, String text, String subText) {
        JsonObject response = new JsonObject();
        response.addProperty("success", success);
        response.addProperty("Text", text);
        response.addProperty("SubText", subText);
        JsonObject o = Json.envelope(response);
        o.addProperty("Reason", success.equals("Y") ? "" : text);
        return o;
    }

    /** Email, OTP -> CommonModel; "Y" only for the code last mailed to that email. */
    private Object verifyOtp(Request r) {
        PendingSignup signup = store.signups.get(key(r.text("Email")));
        if (signup == null || signup.otp == null) {
            return Json.envelope(Json.fail("Please request a verification code first."));
        }
        if (!signup.otp.equals(r.text("OTP"))) {
            return Json.envelope(Json.fail("The verification code is incorrect."));
        }
        signup.otp = null;
        signup.verified = true;
        return Json.envelope(Json.ok("Your email is verified."));
    }

    /** Name, Email, Password (form post, or multipart with a Photo part) -> {response{success, Reason, Details{Email, UserId, Name, PhraseToken}}}. */
    private Object userRegister(Request r) {
        String email = r.text("Email");
        String password = r.param("Password");
        if (store.accountByEmail(email) != null) {
            return Json.envelope(Json.fail("An account with this email already exists. Please log in."));
        }
        PendingSignup signup = store.signups.get(key(email));
        if (signup == null || !signup.verified) {
            return Json.envelope(Json.fail("Please verify your email first."));
        }
        if (password == null || password.isEmpty()) {
            return Json.envelope(Json.fail("Please enter a password."));
        }
        String name = r.text("Name").isEmpty() ? signup.name : r.text("Name");
        Account account = store.addAccount(email, name, password, false);
        account.country = signup.country;
        account.mobileNumber = signup.mobileNumber;
        Request.Part photo = r.part("Photo");
        if (photo != null && photo.data.length > 0) {
            account.photo = photo;
        }
        store.addProfile(account, name, Store.DEFAULT_AGE_GROUP);
        store.signups.remove(key(email));

        JsonObject details = new JsonObject();
        details.addProperty("Email", account.email);
        details.addProperty("UserId", account.userId);
        details.addProperty("Name", account.name);
        details.addProperty("PhraseToken", store.newToken(account));
        JsonObject response = Json.ok("You have registered successfully.");
        response.add("Details", details);
        return Json.envelope(response);
    }

    /** Email, Password, Country -> LoginModel; a student (user/userlogin) or a teacher (user/teacherlogin). */
    private Object login(Request r, boolean teacher) {
        Account account = store.accountByEmail(r.text("Email"));
        if (account == null) {
            return Json.envelope(Json.fail(teacher
                    ? "No teacher account was found with this ID."
                    : "No account was found with this email. Please sign up."));
        }
        if (account.teacher != teacher) {
            return Json.envelope(Json.fail(teacher
                    ? "This is a student account. Please log in as a student."
                    : "This is a teacher account. Please log in as a teacher."));
        }
        String password = r.param("Password");
        if (account.password == null || password == null || !account.password.equals(password)) {
            return Json.envelope(Json.fail("The password is incorrect. Please try again."));
        }
        if (!r.text("Country").isEmpty()) {
            account.country = r.text("Country");
        }
        return loginAnswer(account);
    }

    /** {response{success Y, Reason, Details{UserId, Name, Email, ProfileImage, WebSubscriptionFlag, Reminders[], PhraseToken, AgeGroup, IndiaUserFlag}}} */
    private JsonObject loginAnswer(Account account) {
        JsonObject details = new JsonObject();
        details.addProperty("UserId", account.userId);
        details.addProperty("Name", account.name);
        details.addProperty("Email", account.email);
        details.addProperty("ProfileImage", profileImageUrl(account));
        details.addProperty("WebSubscriptionFlag", "N");
        details.add("Reminders", reminders(account));
        details.addProperty("PhraseToken", store.newToken(account));
        details.addProperty("AgeGroup", account.profiles.isEmpty() ? "" : account.profiles.get(0).ageGroup);
        details.addProperty("IndiaUserFlag", account.indiaUserFlag());
        JsonObject response = Json.ok("");
        response.add("Details", details);
        return Json.envelope(response);
    }

    private JsonArray reminders(Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject reminder : account.reminders) {
            list.add(Json.strings(reminder, ReminderRoutes.KEYS));
        }
        return list;
    }

    private String profileImageUrl(Account account) {
        return account.photo == null ? "" : backend.baseUrl() + "user/profileimage?UserId=" + account.userId;
    }

    /** UserId -> the photo sent at sign-up (the URL the login answers give as ProfileImage). */
    private Object profileImage(Request r) {
        Account account = store.accountById(r.text("UserId"));
        if (account == null || account.photo == null) {
            return Json.envelope(Json.fail("No profile image."));
        }
        return new Request.Part("Photo", account.photo.fileName, "image/jpeg", account.photo.data);
    }

    /** MobileNumber, Country -> LoginModel; texts an OTP to a registered number. */
    private Object getMobileOtp(Request r) {
        String mobile = r.text("MobileNumber");
        if (mobile.isEmpty()) {
            return Json.envelope(Json.fail("Please enter your mobile number."));
        }
        Account account = store.accountByMobile(mobile);
        if (account == null || account.teacher) {
            return Json.envelope(Json.fail("This mobile number is not registered. Please sign up with your email."));
        }
        String otp = store.newOtp();
        store.mobileOtps.put(mobile, otp);
        store.send(mobile, "Login OTP", "Your login OTP is " + otp + ".");
        return Json.envelope(Json.ok("We have sent an OTP to " + mobile + "."));
    }

    /** MobileNumber, OTP -> LoginModel; logs in on the OTP last texted to that number. */
    private Object verifyMobileOtp(Request r) {
        String mobile = r.text("MobileNumber");
        String otp = store.mobileOtps.get(mobile);
        if (otp == null) {
            return Json.envelope(Json.fail("Please request an OTP first."));
        }
        if (!otp.equals(r.text("OTP"))) {
            return Json.envelope(Json.fail("The OTP is incorrect. Please try again."));
        }
        store.mobileOtps.remove(mobile);
        return loginAnswer(store.accountByMobile(mobile));
    }

    /** Email, UserId -> CommonModel; mails a temporary password to a known email. */
    private Object forgotPassword(Request r) {
        Account account = store.accountByEmail(r.text("Email"));
        if (account == null) {
            return Json.envelope(Json.fail("No account was found with this email."));
        }
        account.password = store.newPassword();
        store.send(account.email, "Your new password",
                "Hello " + account.name + ",\nyour temporary password is " + account.password
                        + ". Please log in with it and change it in Settings.");
        return Json.envelope(Json.ok("A new password has been sent to your email."));
    }

    /** UserId, OldPassword, NewPassword -> CommonModel. */
    private Object changePassword(Request r) {
        Account account = store.account(r);
        String oldPassword = r.param("OldPassword");
        if (account.password == null || !account.password.equals(oldPassword)) {
            return Json.envelope(Json.fail("Your old password is incorrect."));
        }
        String newPassword = r.param("NewPassword");
        if (newPassword == null || newPassword.isEmpty()) {
            return Json.envelope(Json.fail("Please enter a new password."));
        }
        account.password = newPassword;
        return Json.envelope(Json.ok("Your password has been changed."));
    }

    /** UserId, PushToken (and Email for a teacher) -> CommonModel; ends the user's logins. */
    private Object logout(Request r, boolean teacher) {
        Account account = store.accountById(r.text("UserId"));
        if (account == null || account.teacher != teacher) {
            return Json.envelope(Json.fail("Please log in again."));
        }
        store.revokeTokens(account);
        return Json.envelope(Json.ok("You have been logged out."));
    }

    /**
     * SNId, SNAccessToken, Email -> FBCheck. Facebook itself is not rebuilt: an SNId already linked,
     * or a known Email, is an existing user (NewUserFlag N); a new Email makes an account
     * (NewUserFlag Y); without an Email the app must ask for one (NewUserFlag Y, EmailFlag N).
     */
    private Object fbSignIn(Request r) {
        String snId = r.text("SNId");
        String email = r.text("Email");
        if (snId.isEmpty() || r.text("SNAccessToken").isEmpty()) {
            return Json.envelope(Json.fail("Facebook sign-in failed. Please try again."));
        }
        Account account = store.accountBySnId(snId);
        if (account == null && EMAIL.matcher(email).matches()) {
            account = store.accountByEmail(email);
            if (account != null) {
                account.snId = snId;
            }
        }
        String newUser = "N";
        if (account == null && EMAIL.matcher(email).matches()) {
            String name = email.substring(0, email.indexOf('@'));
            account = store.addAccount(email, name, null, false);
            account.snId = snId;
            store.addProfile(account, name, Store.DEFAULT_AGE_GROUP);
            newUser = "Y";
        }
        JsonObject details = new JsonObject();
        JsonObject reminders = new JsonObject();
        if (account == null) {
            details.addProperty("NewUserFlag", "Y");
            details.addProperty("EmailFlag", "N");
            details.addProperty("Name", "");
            details.addProperty("Email", "");
            details.addProperty("PhraseToken", "");
            details.addProperty("UserId", "");
            reminders.add("Reminders", new JsonArray());
        } else {
            details.addProperty("NewUserFlag", newUser);
            details.addProperty("EmailFlag", "Y");
            details.addProperty("Name", account.name);
            details.addProperty("Email", account.email);
            details.addProperty("PhraseToken", store.newToken(account));
            details.addProperty("UserId", account.userId);
            reminders.add("Reminders", reminders(account));
        }
        details.addProperty("InitialSettingsFlag", "N");
        details.addProperty("WebSubscriptionFlag", "N");
        reminders.addProperty("count", String.valueOf(reminders.getAsJsonArray("Reminders").size()));
        details.add("Reminders", reminders);
        JsonObject response = Json.ok("");
        response.add("Details", details);
        return Json.envelope(response);
    }
}
