/*
 * Immutable record of twelve Android client attributes covering device, build, locale, carrier and
 * application build, all set once by the constructor. Equality, hashing and the text form are all
 * derived from these fields in declaration order. Since equals and hashCode call a method on every
 * field, every field must be non-null before either is used.
 */
package unnamed;

public final class AndroidClientInfo extends AbstractClientInfo {
   /**
    * Boxed Integer, so equality goes through equals rather than reference comparison.
    */
   public final Integer sdkVersion;
   public final String model;
   public final String hardware;
   public final String device;
   public final String product;
   public final String osBuild;
   public final String manufacturer;
   public final String fingerprint;
   public final String locale;
   public final String country;
   public final String carrierMccMnc;
   public final String applicationBuild;

   /**
    * Identical references short-circuit to true. Otherwise the twelve fields are compared in
    * declaration order with equals, stopping at the first mismatch.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof AbstractClientInfo)) {
         return false;
      } else {
         AndroidClientInfo that = (AndroidClientInfo) other;
         return this.sdkVersion.equals(that.sdkVersion) && this.model.equals(that.model) && this.hardware.equals(that.hardware) && this.device.equals(that.device) && this.product.equals(that.product) && this.osBuild.equals(that.osBuild) && this.manufacturer.equals(
               that.manufacturer) && this.fingerprint.equals(that.fingerprint) && this.locale.equals(
               that.locale) && this.country.equals(that.country) && this.carrierMccMnc.equals(
               that.carrierMccMnc) && this.applicationBuild.equals(that.applicationBuild);
      }
   }

   /**
    * Starts from 1 and, for each field in order, multiplies the running value by 1000003 and XORs
    * in the field's hash, letting int overflow wrap. For example, with sdkVersion 30 (Integer hash
    * 30) the first step gives 1000003 ^ 30 = 1000029. Because of the running multiplication, the
    * same value in different fields contributes differently.
    */
   public int hashCode() {
      int h = 1;
      h = h * 1000003 ^ this.sdkVersion.hashCode();
      h = h * 1000003 ^ this.model.hashCode();
      h = h * 1000003 ^ this.hardware.hashCode();
      h = h * 1000003 ^ this.device.hashCode();
      h = h * 1000003 ^ this.product.hashCode();
      h = h * 1000003 ^ this.osBuild.hashCode();
      h = h * 1000003 ^ this.manufacturer.hashCode();
      h = h * 1000003 ^ this.fingerprint.hashCode();
      h = h * 1000003 ^ this.locale.hashCode();
      h = h * 1000003 ^ this.country.hashCode();
      h = h * 1000003 ^ this.carrierMccMnc.hashCode();
      h = h * 1000003 ^ this.applicationBuild.hashCode();
      return h;
   }

   @Override
   public String toString() {
      // Builds a single-line brace form from the field values in declaration order.
      return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + "" + this.carrierMccMnc + ", applicationBuild=" + this.applicationBuild + "}";
   }

   /**
    * Stores each argument as given, with no null checks.
    */
   public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String carrierMccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.carrierMccMnc = carrierMccMnc;
      this.applicationBuild = applicationBuild;
   }

}
