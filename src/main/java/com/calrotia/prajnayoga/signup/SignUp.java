/*
 * Runs the sign-up screen: the name and email come from the launching intent and stay hidden,
 * while the user enters and confirms a password and may add a profile photo. The photo comes from
 * the camera or gallery, is written into one temp file, goes through CropImage, and is decoded
 * into thePic. On submit the inputs are checked in order, and thePic picks the request: a
 * multipart upload with the photo, or a plain form post. Both requests target USER_REGISTERATION,
 * and a "Y" success stores the returned user values in prefs and opens MainActivity. checkFbTask
 * is a separate path that calls checkFB and branches on the new-user flag.
 */
package com.calrotia.prajnayoga.signup;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.calrotia.prajnayoga.MainActivity;
import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.base.BaseActivity;
import com.calrotia.prajnayoga.crop.CropImage;
import com.calrotia.prajnayoga.utility.CircularImageView;
import com.calrotia.prajnayoga.utility.CustomTypefaceSpan;
import com.calrotia.prajnayoga.utility.GetRetrofit;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.Models;
import com.calrotia.prajnayoga.utility.PostHelper;
import com.calrotia.prajnayoga.utility.ProgressHUD;
import com.calrotia.prajnayoga.utility.UtilsKt;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 
 * sadhak - sign up
 *
 */
public class SignUp extends BaseActivity {

	/**
	 * Request code for the permission dialog; onRequestPermissionsResult only acts when this same
	 * code comes back.
	 */
	static final int REQUEST_WRITE_EXTERNAL_STORAGE = 3021;
	/**
	 * Activity-result codes; onActivityResult routes on these, so the three values must stay
	 * distinct.
	 */
	final int CAMERA_CAPTURE = 1;
	final int PICK_FROM_GALLERY = 3;
	final int PIC_CROP = 2;
	String fromClass = "";
	TextView privacy, login;
	TextView txtSignupTitle, txtEmailNotifDes;
	ImageView img_choose_icon;
	CircularImageView img_profilepic;
	EditText user_name_input, user_email_input, password_input, confirmpass;
	SharedPreferences mUserRegPref;
	/**
	 * Cropped profile bitmap; non-null when submit is pressed means the multipart upload path is
	 * taken instead of the form post.
	 */
	Bitmap thePic;
	RelativeLayout rlSignupHeadingLayer;
	/**
	 * Temp file and its absolute path, both set each time openImageChooser runs; camera output,
	 * gallery copy and the crop screen all use this one file.
	 */
	File photoFile;
	private String path;
	Bitmap mUserBitmap = null;

	String s_name, s_email;

	private Uri picUri;
	private AlertDialog dialog;

	final String PHOTO_FILE_NAME = "SattvaImage.png";
	final String PHOTO_DIR = "Sattva/Signup";

	/**
	 * Returns false for null, otherwise true only when the whole text fits Patterns.EMAIL_ADDRESS,
	 * because matches() needs a full match; callers pass trimmed text.
	 */
	public static final boolean isValidEmail(CharSequence target) {
		if (target == null) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	/**
	 * Options for decoding the cropped file into thePic; inJustDecodeBounds is false so pixels are
	 * decoded, not just the size.
	 */
	private static BitmapFactory.Options provideCompressionBitmapFactoryOptions() {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		// RGB_565 uses 2 bytes per pixel instead of 4, so an 800x600 crop takes 960,000 bytes
		// rather than 1,920,000, with no alpha channel.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return options;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.signup);
			privacy = (TextView) findViewById(R.id.privacy);

			user_name_input = (EditText) findViewById(R.id.name);
			user_email_input = (EditText) findViewById(R.id.email);
			password_input = (EditText) findViewById(R.id.pass);
			img_choose_icon = (ImageView) findViewById(R.id.img_choose_icon);
			img_profilepic = (CircularImageView) findViewById(R.id.img_profilepic);

			confirmpass = (EditText) findViewById(R.id.confirmpass);
			rlSignupHeadingLayer = findViewById(R.id.rlSignupHeadingLayer);
			login = (TextView) findViewById(R.id.login);
			txtSignupTitle = findViewById(R.id.txtSignupTitle);
			txtEmailNotifDes = findViewById(R.id.txtEmailNotifDes);

			Typeface tfb = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

			// Both extras are required; the name and email fields are filled from them and hidden,
			// so the user cannot edit them here.
			if (getIntent().hasExtra("UserMail") && getIntent().hasExtra("UserName")) {
				user_email_input.setText(getIntent().getStringExtra("UserMail"));
				user_name_input.setText(getIntent().getStringExtra("UserName"));
				Log.i("userNmae", getIntent().getStringExtra("UserName"));
				user_email_input.setVisibility(View.GONE);
				user_name_input.setVisibility(View.GONE);
			} else {
				// finish() only schedules the close, so the rest of this setup still runs on this
				// call.
				finish();
			}
			SpannableString ss = new SpannableString(
				"By creating a account, you are agreeing to our Terms and Privacy Policy.");

			ClickableSpan clickableSpan = new ClickableSpan() {

				public void onClick(View widget) {
					String url = "http://www.wellness.example/terms";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);

				}

				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(Color.BLACK);
				}
			};

			// The offsets are tied to this exact sentence: 46 to 52 is " Terms" with the space
			// before it, and 56 to 72 is " Privacy Policy." with its leading space and the period;
			// editing the text means recounting both ranges.
			ss.setSpan(clickableSpan, 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			ClickableSpan clickableSpan1 = new ClickableSpan() {

				public void onClick(View widget) {
					String url = "https://www.wellness.example/privacy-policy";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);

				}

				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(Color.BLACK);
				}
			};

			ss.setSpan(clickableSpan1, 56, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// Applies the Roboto Medium face over the same two ranges as the clickable spans, so
			// the links render bolder than the rest.
			ss.setSpan(new CustomTypefaceSpan("", tfb), 46, 52, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			ss.setSpan(new CustomTypefaceSpan("", tfb), 56, 72, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			privacy.setText(ss);
			privacy.setMovementMethod(LinkMovementMethod.getInstance());
			// LinkMovementMethod is needed for the spans to receive taps; the transparent
			// highlight hides the tap colour on the link text.
			privacy.setHighlightColor(Color.TRANSPARENT);

			L.print(":// before signup");
			login.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					L.print(":// login clicked");
					// Checks run in this order and only the first failure shows a toast: name,
					// email format, password, confirm password, equality after trimming, then
					// network.
					if (user_name_input.getText().toString().trim().isEmpty()) {
						Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.str_valid_email), Toast.LENGTH_LONG).show();

					} else if (!isValidEmail(user_email_input.getText().toString().trim())) {
						Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.str_valid_email), Toast.LENGTH_LONG).show();

					} else if (password_input.getText().toString().trim().isEmpty()) {
						Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.str_enter_password), Toast.LENGTH_LONG).show();

					} else if (confirmpass.getText().toString().trim().isEmpty()) {
						Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.str_enter_confirm_password), Toast.LENGTH_LONG)
							.show();

					} else if (!password_input.getText().toString().trim()
						.equals(confirmpass.getText().toString().trim())) {
						Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.str_not_match_password_new), Toast.LENGTH_LONG)
							.show();

					} else if (UtilsKt.isNetworkAvailable(getApplicationContext())) {

						// The first-time flag is cleared as soon as a request is about to start,
						// before any server reply is known.
						UtilsKt.getPrefs().setFirstTimeScreen(false);
						L.m("res", "thepic" + thePic);
						// The field values are passed untrimmed, in the order name, email,
						// password; both tasks read them by those positions.
						if (thePic != null) {

							new ProfilePicUploadTask().execute(user_name_input.getText().toString(),
								user_email_input.getText().toString(), password_input.getText().toString());

						} else {
							new UserRegisterationTask().execute(user_name_input.getText().toString(),
								user_email_input.getText().toString(), password_input.getText().toString());

						}

					} else {

						UtilsKt.toastFailed(SignUp.this,
							getResources().getString(R.string.noconnection));

					}

				}

			});

			img_profilepic.setOnClickListener(v -> {
				Log.d("TAG", "click image");
				// From API 33 the chooser opens straight away; below that it needs both
				// storage-write and camera permission, or the explanation dialog is shown first.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					openImageChooser();
				} else {
					if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
							&&
							ContextCompat.checkSelfPermission(this,
									Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
					) {
						openImageChooser();
					} else {
						Log.d("TAG", "permission alert");
						permissionAlert();
					}
				}

			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Checks a user with the checkFB endpoint and, when the reply says success "Y", saves the
	 * returned token, name and phrase token.
	 */
	private void checkFbTask(String s_email, String s_name, String s_userId) {

		L.m("res", "Network " + UtilsKt.isNetworkAvailable(this));
		// The third argument is saved as the email id before the network check, so it is stored
		// even when offline.
		UtilsKt.getPrefs().setEmailId(s_userId);

		if (UtilsKt.isNetworkAvailable(this)) {
			ProgressHUD.Companion.show(this);
			GetRetrofit.INSTANCE.api().checkFB(s_email, s_name, s_userId).enqueue(new Callback<Models.FBCheck>() {
				@Override
				public void onResponse(Call<Models.FBCheck> call, Response<Models.FBCheck> response) {
					ProgressHUD.Companion.hide();

					L.m("res", ":// fb signup response " + response.isSuccessful());

					if (response.isSuccessful()) {
						L.m("res", ":// fb signup response1 " + String.valueOf(response.body()));

						Models.FBCheck login_res = response.body();
						// A successful HTTP reply is read only for the "Y" flag; a non-successful
						// HTTP code only hides the progress view and shows nothing.
						if (login_res.getResponse().getSuccess().equals("Y")) { // detailed response
							L.print(
								":// fb getuserid " + login_res.getResponse().getDetails().getUserId());

							UtilsKt.getPrefs().setUserToken(login_res.getResponse().getDetails().getUserId());
							UtilsKt.getPrefs().setUserFirstName(login_res.getResponse().getDetails().getName());
							UtilsKt.getPrefs().setPhraseToken(login_res.getResponse().getDetails().getPhraseToken());

							L.m("res",
								"action " + login_res.getResponse().getDetails().getNewUserFlag());

							// Only a new-user flag of "Y" leaves this screen; any other value just
							// logs and the user stays here.
							if (login_res.getResponse().getDetails().getNewUserFlag().equals("Y")) {

								L.print(":// fb logedin new user");

								Intent i_main = new Intent(getApplicationContext(), MainActivity.class);
								// CLEAR_TASK with NEW_TASK starts MainActivity as the only
								// activity in a fresh task, so back does not return to sign-up.
								i_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
								i_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								i_main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(i_main);
								finish();

							} else {
								L.print(":// already registerd user");
							}

						} else { // failure

							L.print(":// fb login failure");
							Toast.makeText(SignUp.this, login_res.getResponse().getReason(),
								Toast.LENGTH_LONG).show();

						}

					}

				}

				@Override
				public void onFailure(Call<Models.FBCheck> call, Throwable t) {
					ProgressHUD.Companion.hide();
					L.m("res", "OnFailure " + t.getMessage());
					Toast.makeText(SignUp.this,
						getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT).show();
				}
			});

		} else {

			Toast.makeText(SignUp.this, getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT).show();

		}

	}

	/**
	 * Creates an empty .jpg under the app's external Pictures/pics folder. The name is "JPEG_"
	 * plus a yyyyMMdd_HHmmss stamp, and createTempFile adds a unique number so names do not
	 * collide.
	 */
	public File createImageFileWith() throws IOException {

		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp;
		File storageDir = new File(getExternalFilesDir(
			Environment.DIRECTORY_PICTURES), "pics");
		storageDir.mkdirs();
		File image = File.createTempFile(
			imageFileName, // prefix
			".jpg", // suffix
			storageDir // directory
		);
		return image;
	}

	private void openImageChooser() {
		final Dialog dialog = new Dialog(SignUp.this, R.style.PauseDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.image_selection_layout);
		dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button cameraBtn = (Button) dialog.findViewById(R.id.camera_btn);
		Button galleryBtn = (Button) dialog.findViewById(R.id.gallery_btn);
		Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_btn);
		// A new temp file is made every time the dialog opens; if this throws, photoFile and path
		// keep their earlier values.
		try {
			photoFile = createImageFileWith();
			path = photoFile.getAbsolutePath();
			L.m("res", "Path  " + path);
		} catch (Exception exception) {
			L.m("res", "Path error  " + exception.getMessage());

			exception.printStackTrace();

		}

		cameraBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// The capture intent is built only in the callback's onDone; onCancel does
				// nothing, so the dialog is simply gone.
				enableCameraPermission(new CallBack() {

					@Override
					public void onDone() {
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						if (intent.resolveActivity(getPackageManager()) != null) {
							Uri photoURI = null;
							try {
								photoURI = FileProvider.getUriForFile(SignUp.this,
									getString(R.string.file_provider_authority), photoFile);
							} catch (Exception exception) {
								Log.e("res", exception.getMessage());
							}
							// The camera writes the full image into photoFile through the
							// FileProvider URI. If getUriForFile threw, the extra is null here.
							intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

							startActivityForResult(intent, CAMERA_CAPTURE);

						}

					}

					@Override
					public void onCancel() {

					}
				});

			}
		});

		galleryBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// The picked image's URI comes back in onActivityResult and its bytes are copied
				// into photoFile there.
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				startActivityForResult(intent, PICK_FROM_GALLERY);

			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();

	}

	/**
	 * Opens MainActivity without task flags and closes this screen.
	 */
	private void postSigup() {
		Intent targetMainIntent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(targetMainIntent);
		finish();
	}

	/**
	 * Sends the registration together with thePic as one multipart POST and handles the JSON reply
	 * on the UI thread.
	 */
	public class ProfilePicUploadTask extends AsyncTask<String, Void, String>
		implements DialogInterface.OnCancelListener {

		@Override
		protected void onPreExecute() {
			// Showing progress dialog

			ProgressHUD.Companion.show(SignUp.this);

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// JPEG at quality 60; the compressed bytes are sent whole as the "Photo" part.
				thePic.compress(Bitmap.CompressFormat.JPEG, 60, bos);
				byte[] data = bos.toByteArray();
				URL obj = new URL(com.calrotia.prajnayoga.utility.Constants.USER_REGISTERATION);

				HttpURLConnection conn = (HttpURLConnection) obj.openConnection();

				// Read timeout 10 seconds, connect timeout 15 seconds; hitting either throws, is
				// logged, and null is returned.
				conn.setReadTimeout(10000);
				conn.setConnectTimeout(15000);
				conn.setRequestMethod("POST");
				conn.setUseCaches(false);
				conn.setDoInput(true);
				conn.setDoOutput(true);

				ByteArrayBody fileBody = new ByteArrayBody(data, "profile_picture_jpg");
				MultipartEntity reqEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE);

				// Server field names are Photo, Email, Name and Password; params holds name at 0,
				// email at 1, password at 2.
				reqEntity.addPart("Photo", fileBody);
				StringBody userEmail = new StringBody(params[1], Charset.forName("UTF-8"));
				reqEntity.addPart("Email", userEmail);

				StringBody userName = new StringBody(params[0], Charset.forName("UTF-8"));
				reqEntity.addPart("Name", userName);

				StringBody userPass = new StringBody(params[2], Charset.forName("UTF-8"));
				reqEntity.addPart("Password", userPass);

				conn.setRequestProperty("Connection", "Keep-Alive");
				// Length and content type come from the multipart entity, so the boundary in the
				// header matches the body written next.
				conn.addRequestProperty("Content-length", reqEntity.getContentLength()
					+ "");
				conn.addRequestProperty(reqEntity.getContentType().getName(),
					reqEntity.getContentType().getValue());
				OutputStream os = conn.getOutputStream();
				reqEntity.writeTo(conn.getOutputStream());
				os.close();
				conn.connect();

				// Only HTTP 200 returns a body; any other code falls through to null, which
				// onPostExecute turns into the no-connection toast.
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					return readStream(conn.getInputStream());

				}

			} catch (Exception e) {
				Log.v("res", "error upload " + e.getMessage());
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// do UI work here
			ProgressHUD.Companion.hide();
			try {
				L.print(":// login res " + result);
				// A null or non-JSON result throws here and lands in the catch below. The
				// screen then stays open and shows the no-connection message.
				JSONObject json = new JSONObject(result);

				JSONObject jsonResponse = json.getJSONObject("response");
				Log.v("res", "Photo Upload " + result);

				// On "Y", the Details object supplies Email, UserId, Name and PhraseToken; a
				// missing key throws into the catch.
				if (jsonResponse.getString("success").equals("Y")) {

					JSONObject jsonDetails = jsonResponse.getJSONObject("Details");

					if (jsonDetails != null) {

						L.print(":// res email " + jsonDetails.getString("Email"));
						L.print(":// res UserId " + jsonDetails.getString("UserId"));
						L.print(":// res Name " + jsonDetails.getString("Name"));

						UtilsKt.getPrefs().setEmailId(jsonDetails.getString("Email"));
						UtilsKt.getPrefs().setUserMail(jsonDetails.getString("Email"));
						UtilsKt.getPrefs().setUserToken(jsonDetails.getString("UserId"));
						UtilsKt.getPrefs().setUserFirstName(jsonDetails.getString("Name"));
						UtilsKt.getPrefs().setPhraseToken(jsonDetails.getString("PhraseToken"));
						// Every account made on this screen is stored with the role "Student".
						UtilsKt.getPrefs().setIdentify("Student");

						Intent targetMainIntent = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(targetMainIntent);
						finish();

					}

				} else { // failure
					// The server's Reason text is shown as-is to the user, and the screen stays
					// open.
					String failedReason = jsonResponse.getString("Reason");
					L.m("Response ", failedReason);

					Toast.makeText(getApplicationContext(), failedReason, Toast.LENGTH_SHORT).show();
				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(SignUp.this,
					getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT).show();

			}

		}

		/**
		 * Hides the progress view when a dialog using this listener is cancelled.
		 */
		@Override
		public void onCancel(DialogInterface dialog) {
			ProgressHUD.Companion.hide();

		}
	}

	/**
	 * Registers without a photo through PostHelper's form POST; the reply handling matches the
	 * photo upload task.
	 */
	public class UserRegisterationTask extends AsyncTask<String, Void, Boolean> {

		/**
		 * Carries the raw reply from doInBackground to onPostExecute; it stays null if the post
		 * threw.
		 */
		String regResponse;

		@Override
		protected void onPreExecute() {
			ProgressHUD.Companion.show(SignUp.this);

		}

		@Override
		protected Boolean doInBackground(String... args) {

			try {

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("Name", args[0]);
				params.put("Email", args[1]);
				params.put("Password", args[2]);

				PostHelper ph = new PostHelper();
				regResponse = ph.performPostCall(com.calrotia.prajnayoga.utility.Constants.USER_REGISTERATION, params,
					getApplicationContext());
				Log.v("res", "regResponse " + regResponse);
				// Returns true whenever no exception was thrown; onPostExecute ignores this value
				// and decides from regResponse alone.
				return true;

			} catch (Exception e) {
				e.printStackTrace();
				Log.v("res", "Reg Error  " + e.getMessage());
				return false;
			}

		}

		@Override
		protected void onPostExecute(Boolean success) {

			ProgressHUD.Companion.hide();

			try {

				// A null or non-JSON reply throws here and ends in the no-connection toast below.
				JSONObject regResponse1 = new JSONObject(regResponse);
				JSONObject jsonResponse = regResponse1.getJSONObject("response");
				if (jsonResponse.getString("success").equals("Y")) {
					JSONObject jsonDetails = jsonResponse.getJSONObject("Details");
					if (jsonDetails != null) {

						L.print(":// res email - " + jsonDetails.getString("Email"));
						L.print(":// res UserId - " + jsonDetails.getString("UserId"));
						L.print(":// res Name - " + jsonDetails.getString("Name"));

						UtilsKt.getPrefs().setEmailId(jsonDetails.getString("Email"));
						UtilsKt.getPrefs().setUserMail(jsonDetails.getString("Email"));
						UtilsKt.getPrefs().setUserToken(jsonDetails.getString("UserId"));
						UtilsKt.getPrefs().setUserFirstName(jsonDetails.getString("Name"));
						UtilsKt.getPrefs().setPhraseToken(jsonDetails.getString("PhraseToken"));
						UtilsKt.getPrefs().setIdentify("Student");

						Intent targetMainIntent = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(targetMainIntent);
						finish();
					}

				} else {
					String failedReason = jsonResponse.getString("Reason");

					L.m("Response ", failedReason);

					Toast.makeText(getApplicationContext(), failedReason, Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				UtilsKt.print(e.getMessage());
				Toast.makeText(SignUp.this,
					getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Reads the stream line by line and joins the lines without line breaks. On an IOException it
	 * returns what was read so far, and the reader is closed in every case.
	 */
	private String readStream(InputStream is) {
		StringBuilder sb = new StringBuilder();
		BufferedReader reader = null;
		String pacsJSON;
		try {
			reader = new BufferedReader(
				new InputStreamReader(is));
			while ((pacsJSON = reader.readLine()) != null) {
				sb.append(pacsJSON);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
	 * caller must close both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
		throws IOException {

		byte[] buffer = new byte[1024]; // Adjust if you want
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are only logged, leaving thePic and the shown image as they
		// were.
		if (resultCode == RESULT_OK) {
			L.print(":// result ok requestCode " + requestCode);
			L.print(":// result ok resultCode " + resultCode);

			// user is returning from capturing an image using the camera
			if (requestCode == CAMERA_CAPTURE) {
				try {
					L.print(":// camera pic loaded ");
					startCropImage();
				} catch (Exception exception) {
					exception.printStackTrace();

				}
			} else if (requestCode == PIC_CROP) {

				// CropImage returns the saved crop's path in "image-path"; null leaves the earlier
				// picture in place.
				String ResultImagePath = data.getStringExtra("image-path");
				L.m("res", ":// image path " + ResultImagePath);
				if (ResultImagePath == null) {
					return;
				}

				// decodeFile returns null if the file cannot be decoded, which leaves thePic null
				// and sends sign-up down the plain form post.
				thePic = BitmapFactory.decodeFile(ResultImagePath, provideCompressionBitmapFactoryOptions());
				img_profilepic.setImageBitmap(thePic);
				img_choose_icon.setVisibility(View.GONE);

			} else if (requestCode == PICK_FROM_GALLERY) {
				try {
					// Overwrites photoFile with the picked image so the crop step reads from the
					// same path as a camera shot; a null intent or URI throws and is only printed.
					try (InputStream inputStream = getContentResolver().openInputStream(
						data.getData());
						FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
						copyStream(inputStream, fileOutputStream);
					}
					startCropImage();
				} catch (Exception exception) {
					exception.printStackTrace();

				}

			}

		} else {
			L.print(":// result not ok requestCode " + requestCode);
			L.print(":// result not ok resultCode " + resultCode);

		}

	}

	/**
	 * Sends the shared path to CropImage with scale on and a 40 by 30 aspect pair; the result
	 * comes back under PIC_CROP.
	 */
	private void startCropImage() {

		Intent intent = new Intent(this, CropImage.class);
		intent.putExtra("image-path", path);
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 40);
		intent.putExtra("aspectY", 30);

		startActivityForResult(intent, PIC_CROP);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(SignUp.this, SignUpOrLogin.class));
		finish();
	}

	/**
	 * Shows a non-cancelable explanation dialog. "Not now" only closes it, while OK asks for
	 * storage and camera permissions.
	 */
	private void permissionAlert() {
		try {
			// Use LayoutInflater instead of setContentView
			View view = getLayoutInflater().inflate(R.layout.layout_file_storeage_access, null);
			TextView txtOk = view.findViewById(R.id.txtOk);
			TextView txtNotNow = view.findViewById(R.id.txtNotNow);

			// Create AlertDialog
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(view);
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();

			// Prevent dialog from closing when clicking outside of it
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();

			// Set up Not Now button
			txtNotNow.setOnClickListener(v -> {
				dialog.dismiss();
			});

			// Set up OK button
			txtOk.setOnClickListener(v -> {
				Log.d("TAG", "request permission");
				// Three permissions are requested here, although the image tap above checks only
				// write and camera.
				ActivityCompat.requestPermissions(SignUp.this, new String[]{
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA
				}, REQUEST_WRITE_EXTERNAL_STORAGE);

				// Dismiss the dialog after the user presses OK
				dialog.dismiss();
			});

		} catch (Exception e) {
			Log.e("PermissionAlert", "Error showing permission dialog", e);
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// The chooser opens only if all three permissions are now held; a partial grant does
			// nothing.
			case REQUEST_WRITE_EXTERNAL_STORAGE: {
				if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
					Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
					openImageChooser();
				}
				return;
			}
		}
	}
}
