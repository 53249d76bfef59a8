package ar.com.evrelia.alertas;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /**  The size of the sign-in button. 
         */
        public static final int buttonSize = 0x7f010003;
        /**  Whether or not to crop the image to fit a circular boundary.  Effective only if an image view source URI has been specified. 
         */
        public static final int circleCrop = 0x7f010002;
        /**  The preferred color scheme for the sign-in button 
         */
        public static final int colorScheme = 0x7f010004;
        /**  Image view attribute names. These must be kept synchronized with the attrs.xml values in style assets. 
 This is the ratio of width/height for the image. This will be ignored if one of the dimensions is set to "wrap_content". 
         */
        public static final int imageAspectRatio = 0x7f010001;
        /**  Whether or not to adjust the width/height ratio to match the image. If set to false (default), the image will be scaled to fit. 
         */
        public static final int imageAspectRatioAdjust = 0x7f010000;
        /**  The set of scopes to auth the user for. 
         */
        public static final int scopeUris = 0x7f010005;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f060009;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060003;
        public static final int common_google_signin_btn_text_light = 0x7f06000a;
        public static final int common_google_signin_btn_text_light_default = 0x7f060004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060007;
        public static final int maincolor = 0x7f060008;
    }
    public static final class drawable {
        public static final int bglayout = 0x7f020000;
        public static final int common_full_open_on_phone = 0x7f020001;
        public static final int common_google_signin_btn_icon_dark = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020006;
        public static final int common_google_signin_btn_icon_light = 0x7f020007;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000b;
        public static final int common_google_signin_btn_text_dark = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020010;
        public static final int common_google_signin_btn_text_light = 0x7f020011;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020012;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020013;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020014;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020015;
        public static final int ic_action_next_item = 0x7f020016;
        public static final int ic_action_previous_item = 0x7f020017;
        public static final int ic_action_remove = 0x7f020018;
        public static final int icon = 0x7f020019;
        public static final int icon_white = 0x7f02001a;
        public static final int rbox = 0x7f02001b;
        public static final int rounded_box = 0x7f02001c;
        public static final int splashbg = 0x7f02001d;
        public static final int splashlogo = 0x7f02001e;
    }
    public static final class id {
        /**  Retain original image aspect ratio. 
         */
        public static final int adjust_height = 0x7f080000;
        /**  Retain original image aspect ratio. 
         */
        public static final int adjust_width = 0x7f080001;
        public static final int auto = 0x7f080006;
        /**  Dark sign-in button. 
         */
        public static final int dark = 0x7f080007;
        public static final int icon_only = 0x7f080003;
        public static final int light = 0x7f080008;
        public static final int imageView = 0x7f08000b;
        public static final int imageView2 = 0x7f080009;
        /**  Not retaining original image aspect ratio. 
         */
        public static final int none = 0x7f080002;
        public static final int relativeLayout = 0x7f08000a;
        public static final int standard = 0x7f080004;
        public static final int textView = 0x7f08000c;
        public static final int textView2 = 0x7f08000d;
        public static final int wide = 0x7f080005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f070000;
    }
    public static final class layout {
        public static final int cebsplash = 0x7f030000;
    }
    public static final class string {
        public static final int activity_name = 0x7f050011;
        public static final int alert = 0x7f050012;
        public static final int app_name = 0x7f050013;
        public static final int blackout = 0x7f050014;
        public static final int common_google_play_services_enable_button = 0x7f050000;
        public static final int common_google_play_services_enable_text = 0x7f050001;
        public static final int common_google_play_services_enable_title = 0x7f050002;
        public static final int common_google_play_services_install_button = 0x7f050003;
        public static final int common_google_play_services_install_text = 0x7f050004;
        public static final int common_google_play_services_install_title = 0x7f050005;
        public static final int common_google_play_services_notification_ticker = 0x7f050006;
        public static final int common_google_play_services_unknown_issue = 0x7f050007;
        public static final int common_google_play_services_unsupported_text = 0x7f050008;
        public static final int common_google_play_services_update_button = 0x7f050009;
        public static final int common_google_play_services_update_text = 0x7f05000a;
        public static final int common_google_play_services_update_title = 0x7f05000b;
        public static final int common_google_play_services_updating_text = 0x7f05000c;
        public static final int common_google_play_services_wear_update_text = 0x7f05000d;
        public static final int common_open_on_phone = 0x7f05000e;
        public static final int common_signin_button_text = 0x7f05000f;
        public static final int common_signin_button_text_long = 0x7f050010;
        public static final int gcm_register = 0x7f050015;
        public static final int internet = 0x7f050016;
        public static final int launcher_name = 0x7f050017;
        public static final int restored = 0x7f050018;
        public static final int saneamiento = 0x7f050019;
        public static final int scheduled = 0x7f05001a;
        public static final int senderID = 0x7f05001b;
    }
    public static final class styleable {
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop ar.com.evrelia.alertas:circleCrop}</code></td><td> Whether or not to crop the image to fit a circular boundary.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio ar.com.evrelia.alertas:imageAspectRatio}</code></td><td> Image view attribute names.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust ar.com.evrelia.alertas:imageAspectRatioAdjust}</code></td><td> Whether or not to adjust the width/height ratio to match the image.</td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link ar.com.evrelia.alertas.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr description
          Whether or not to crop the image to fit a circular boundary.  Effective only if an image view source URI has been specified.
          @attr ref ar.com.evrelia.alertas.R.styleable#LoadingImageView_circleCrop
         */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link ar.com.evrelia.alertas.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr description
          This is the ratio of width/height for the image. This will be ignored if one of the dimensions is set to "wrap_content".
          @attr ref ar.com.evrelia.alertas.R.styleable#LoadingImageView_imageAspectRatio
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link ar.com.evrelia.alertas.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr description
          Whether or not to adjust the width/height ratio to match the image. If set to false (default), the image will be scaled to fit.
          @attr ref ar.com.evrelia.alertas.R.styleable#LoadingImageView_imageAspectRatioAdjust
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize ar.com.evrelia.alertas:buttonSize}</code></td><td> The size of the sign-in button.</td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme ar.com.evrelia.alertas:colorScheme}</code></td><td> The preferred color scheme for the sign-in button</td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris ar.com.evrelia.alertas:scopeUris}</code></td><td> The set of scopes to auth the user for.</td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link ar.com.evrelia.alertas.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr description
          The size of the sign-in button.
          @attr ref ar.com.evrelia.alertas.R.styleable#SignInButton_buttonSize
         */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link ar.com.evrelia.alertas.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr description
          The preferred color scheme for the sign-in button
          @attr ref ar.com.evrelia.alertas.R.styleable#SignInButton_colorScheme
         */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link ar.com.evrelia.alertas.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr description
          The set of scopes to auth the user for.
          @attr ref ar.com.evrelia.alertas.R.styleable#SignInButton_scopeUris
         */
        public static final int SignInButton_scopeUris = 2;
    }
    public static final class xml {
        public static final int config = 0x7f040000;
    }
}
