/*
 * Presents 48 place-category tiles plus a back button and opens a maps search for the tapped
 * category. onCreate inflates the binding, loads one banner and three native ad slots through the
 * ad helpers, then gives every tile and the back button a push-down press animation with this
 * activity's onClick as the click handler. onClick maps each view id to a fixed category text and
 * passes it to startRoot, which hands a maps query URI to whichever app handles ACTION_VIEW. The
 * back tile only finishes the activity.
 */
package com.pelvomex.pelvomex.Near;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.multicode.solution.pelvomex.R;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.Ads.NativeAds;
import com.pelvomex.pelvomex.databinding.ActivityNearByPlaceBinding;

public class NearByPlaceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any view is used; every tile below is reached through it.
     */
    ActivityNearByPlaceBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNearByPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BannerAds.ShowBannerAds(this,6);
        // Each native ad helper gets this activity, null and its own integer argument.
        NativeAds.SH_FIRST(this,null,7);
        NativeAds.SH_SEC(this,null,8);
        NativeAds.SH_Third(this,null,9);
        // setPushDownAnimTo takes all the views as varargs and returns one builder, so the press
        // scale of 0.89 and the click handler apply to all 49 views at once. Adding a tile means
        // listing its binding view here and adding a matching case in onClick; a tile left out of
        // either place does nothing on tap.
        PushDownAnim.setPushDownAnimTo(binding.imgBack,binding.img01,binding.img02,binding.img03
                ,binding.img04,binding.img05,binding.img06,binding.img07,binding.img08,
                binding.img09,binding.img10,binding.img11,binding.img12,binding.img13
                ,binding.img14,binding.img15,binding.img16,binding.img17,binding.img18,binding.img19,
                binding.img20,binding.img21,binding.img22,binding.img23
                ,binding.img24,binding.img25,binding.img26,binding.img27,binding.img28,
                binding.img29,binding.img30,binding.img31,binding.img32,binding.img33,
                binding.img34,binding.img35,binding.img36,binding.img37
                ,binding.img38,binding.img39,binding.img40,binding.img41,binding.img42,binding.img43,
                binding.img44,binding.img45,binding.img46,binding.img47,binding.img48

                ).setScale(PushDownAnim.MODE_SCALE, 0.89f).setOnClickListener(this::onClick);
    }
    /**
     * Appends the category text unchanged after q=, e.g. "Art Gallery" gives a query of q=Art
     * Gallery, since Uri.parse does no encoding. If no installed app handles the view intent,
     * startActivity throws ActivityNotFoundException.
     */
    private void startRoot(String Destination){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + Destination)));

    }

    /**
     * Dispatches on the clicked view's id. Only the views registered in onCreate reach this
     * method, and an id with no case falls out of the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tiles img_01 to img_48 each map to exactly one category string, and that string
            // becomes the search text, so editing a label here changes what the maps app searches
            // for.
            case R.id.img_01:
                startRoot("Airport");
                break;
            case R.id.img_02:
                startRoot("Art Gallery");
                break;
            case R.id.img_03:
                startRoot("Atms");
                break;
            case R.id.img_04:
                startRoot("Bakery");
                break;
            case R.id.img_05:
                startRoot("Banks");
                break;
            case R.id.img_06:
                startRoot("Bar");
                break;
            case R.id.img_07:
                startRoot("Book Stores");
                break;
            case R.id.img_08:
                startRoot("Bus Station");
                break;
            case R.id.img_09:
                startRoot("Cafe");
                break;
            case R.id.img_10:
                startRoot("Cloth Stores");
                break;
            case R.id.img_11:
                startRoot("Dentist");
                break;
            case R.id.img_12:
                startRoot("Doctor");
                break;
            case R.id.img_13:
                startRoot("Electrician");
                break;
            case R.id.img_14:
                startRoot("Embassy");
                break;
            case R.id.img_15:
                startRoot("Fire Station");
                break;
            case R.id.img_16:
                startRoot("Furniture Store");
                break;
            case R.id.img_17:
                startRoot("Gas Stations");
                break;
            case R.id.img_18:
                startRoot("Gym");
                break;
            case R.id.img_19:
                startRoot("Hair Care");
                break;
            case R.id.img_20:
                startRoot("Hair Salon");
                break;
            case R.id.img_21:
                startRoot("Hardware Shops");
                break;
            case R.id.img_22:
                startRoot("Hindu temples");
                break;
            case R.id.img_23:
                startRoot("Hospital");
                break;
            case R.id.img_24:
                startRoot("Hotel");
                break;
            case R.id.img_25:
                startRoot("Jewellery Stores");
                break;
            case R.id.img_26:
                startRoot("Laundry");
                break;
            case R.id.img_27:
                startRoot("Library");
                break;
            case R.id.img_28:
                startRoot("Lodging");
                break;
            case R.id.img_29:
                startRoot("Medical Shops");
                break;
            case R.id.img_30:
                startRoot("Mosque");
                break;
            case R.id.img_31:
                startRoot("Museum");
                break;
            case R.id.img_32:
                startRoot("Night Club");
                break;
            case R.id.img_33:
                startRoot("Painters");
                break;
            case R.id.img_34:
                startRoot("Pet Store");
                break;
            case R.id.img_35:
                startRoot("Park");
                break;
            case R.id.img_36:
                startRoot("Parking");
                break;
            case R.id.img_37:
                startRoot("Police Stations");
                break;
            case R.id.img_38:
                startRoot("Post Office");
                break;
            case R.id.img_39:
                startRoot("Restaurants");
                break;
            case R.id.img_40:
                startRoot("School");
                break;
            case R.id.img_41:
                startRoot("Shopping Malls");
                break;
            case R.id.img_42:
                startRoot("Stadium");
                break;
            case R.id.img_43:
                startRoot("Subway Stations");
                break;
            case R.id.img_44:
                startRoot("Taxi Stand");
                break;
            case R.id.img_45:
                startRoot("Movie Theatres");
                break;
            case R.id.img_46:
                startRoot("Public Toilets");
                break;
            case R.id.img_47:
                startRoot("University");
                break;
            case R.id.img_48:
                startRoot("Zoo Park");
                break;
            // The back tile goes through onBackPressed so it behaves like the system back key.
            case R.id.img_back:
                onBackPressed();
                break;

        }
    }

    /**
     * Ends the activity directly with finish() rather than through the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
