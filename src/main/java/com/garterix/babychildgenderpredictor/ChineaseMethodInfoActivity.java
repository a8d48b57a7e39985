/*
 * Collects a mother's name, age and a month, checks them, and opens either ItsGirlActivity or
 * ItsBoyActivity from a fixed table keyed by age and month. onCreate builds the form, fills the
 * spinner from MonthNames and registers this activity as the spinner's selection listener.
 * onItemSelected is the only place that assigns SelectedMonth. The predict button's click handler
 * validates the two text fields and, only when all checks pass, calls calculateGender.
 * calculateGender re-reads the age field and matches it against one branch per age from 18 to 45,
 * each testing SelectedMonth against a month list.
 */
package com.garterix.babychildgenderpredictor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Acts as its own spinner listener, so the month choice lands in a field of this activity rather
 * than in a separate object.
 */
public class ChineaseMethodInfoActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The click handler and calculateGender both read these fields, and each parses the age text
     * on its own.
     */
    EditText MotherName, MotherAge;
    Spinner spin;
    /**
     * Sets the spinner's order and is also the exact set of strings calculateGender compares
     * against, with case ignored. A month renamed here but not in the branches matches no list, so
     * it goes to the else case of every age.
     */
    String[] MonthNames = {"January", "February", "March", "April", "May","June","July", "August",
            "September", "October", "November", "December"};

    /**
     * Holds the chosen month's text for calculateGender and stays null until the spinner first
     * reports a selection.
     */
    String SelectedMonth=null;
    /**
     * Holds the normalized age text, written by calculateGender just before its branch tests read
     * it.
     */
    String Age=null;
    TextView TodayAds,TotalAds;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinease_method_info);
        // Requests an ad from the StartApp library each time this activity is created, before the
        // form views are looked up.
        StartAppAd.showAd(this);

        MotherName=findViewById(R.id.etMotherName);
        MotherAge=findViewById(R.id.etMotherAge);
        spin = findViewById(R.id.spinner_months);
        // The platform layout simple_list_item_1 shows each month name as a single line of text.
        // The adapter keeps the array order, so position 0 is January and position 11 is December.
        ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, MonthNames);
        spin.setAdapter(adapter);
        // Each selection change calls onItemSelected below, which keeps SelectedMonth in step with
        // what the spinner shows.
        spin.setOnItemSelectedListener(this);

        Button btn_predict=findViewById(R.id.button_predict);
        btn_predict.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // The age is parsed before validation so the range
                                               // checks can use it. An empty field gives 0 here,
                                               // but the empty-age check runs before the range
                                               // checks, so an empty field shows "Cannot be empty"
                                               // and not the range message.
                                               Integer MAge=0;
                                               if (TextUtils.isEmpty(MotherAge.getText().toString())) {
                                                   MAge= 0;
                                               }else{
                                                   MAge= Integer.parseInt(MotherAge.getText().toString());
                                               }
                                               // Checks run in order and stop at the first failure:
                                               // empty name, empty age, age below 18, then age
                                               // above 45. Each failure puts an error on one field
                                               // and moves focus there. Example: a name with age 17
                                               // shows the range error on the age field, and age 30
                                               // passes all four checks and reaches
                                               // calculateGender.
                                               if (TextUtils.isEmpty(MotherName.getText().toString())) {
                                                   MotherName.setError("Cannot be empty");
                                                   MotherName.requestFocus();
                                               } else if (TextUtils.isEmpty(MotherAge.getText().toString())) {
                                                   MotherAge.setError("Cannot be empty");
                                                   MotherAge.requestFocus();
                                               }else if(MAge < 18){
                                                   MotherAge.setError("Please enter age between 18 to 45 years.");
                                                   MotherAge.requestFocus();
                                               }else if(MAge > 45){
                                                   MotherAge.setError("Please enter age between 18 to 45 years.");
                                                   MotherAge.requestFocus();
                                               }else{
                                                   // Reached only for ages 18 through 45, so from here
                                                   // exactly one age branch in calculateGender matches
                                                   // and one activity starts.
                                                   calculateGender();
                                               }
                                        }
                                    }
        );
    }

    /**
     * Branches match the age as a number, so "018" reads as "18". The month lists name girl
     * months in some branches and boy months in others, so check the target activity before
     * editing a list. The else branch takes the remaining months.
     */
    public void calculateGender(){
        // The age is read again from the field instead of reusing MAge. Turning it into an int and
        // back gives the canonical digit text that the string tests below compare against.
        Age=String.valueOf(Integer.parseInt(MotherAge.getText().toString()));
        // Each age branch has one month list and an else. Listed months open one activity and
        // every other month opens the other. Example: age 18 with March matches the list and opens
        // ItsGirlActivity, while age 18 with June falls to the else and opens ItsBoyActivity.
        if(Age.equalsIgnoreCase("18")){
            if(SelectedMonth.equalsIgnoreCase("January") || SelectedMonth.equalsIgnoreCase("March")){
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
            }else{
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
            }
        }else if(Age.equalsIgnoreCase("19")){

            // Five of the twelve months are listed for age 19. February opens ItsGirlActivity and
            // the seven unlisted months, such as June, open ItsBoyActivity.
            if(SelectedMonth.equalsIgnoreCase("February")
                    || SelectedMonth.equalsIgnoreCase("April")
                    || SelectedMonth.equalsIgnoreCase("May")
                    || SelectedMonth.equalsIgnoreCase("November")
                    || SelectedMonth.equalsIgnoreCase("December")){
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
            }else{
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
            }
        }else if(Age.equalsIgnoreCase("20")){
            if(SelectedMonth.equalsIgnoreCase("January")
                    || SelectedMonth.equalsIgnoreCase("March")
                    || SelectedMonth.equalsIgnoreCase("October")){
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
            }else{
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
            }
        }else if(Age.equalsIgnoreCase("21")){
            // Age 21 has the shortest list. Only January opens ItsBoyActivity, and the other
            // eleven months open ItsGirlActivity.
            if(SelectedMonth.equalsIgnoreCase("January")){
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
            }else{
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
            }
        }else if(Age.equalsIgnoreCase("22")){
            // For age 22 the listed months open ItsBoyActivity. March opens ItsBoyActivity and
            // April opens ItsGirlActivity.
            if(SelectedMonth.equalsIgnoreCase("February")
                    || SelectedMonth.equalsIgnoreCase("March")
                    || SelectedMonth.equalsIgnoreCase("May")
                    || SelectedMonth.equalsIgnoreCase("August")){
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
            }else{
                startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
            }
         } else if (Age.equalsIgnoreCase("23")) {
                if (SelectedMonth.equalsIgnoreCase("March")
                        || SelectedMonth.equalsIgnoreCase("June")
                        || SelectedMonth.equalsIgnoreCase("August")
                        || SelectedMonth.equalsIgnoreCase("December")) {
                    startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
                } else {
                    startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
                }
         } else if (Age.equalsIgnoreCase("24")) {
             // Example for age 24: July is listed and opens ItsBoyActivity, and August is not
             // listed and opens ItsGirlActivity.
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("July")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         } else if (Age.equalsIgnoreCase("25")) {
             // For age 25 the listed months open ItsGirlActivity. May opens ItsGirlActivity and
             // June opens ItsBoyActivity.
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("July")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             }
         }else if (Age.equalsIgnoreCase("26")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("August")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("27")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("November")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             }
         }else if (Age.equalsIgnoreCase("28")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("August")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("October")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("29")) {
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("August")
                     || SelectedMonth.equalsIgnoreCase("September")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("30")) {
             // Age 30 lists January, November and December for ItsBoyActivity, so every month from
             // February to October opens ItsGirlActivity.
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("November")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("31")) {
             // Ages 31 and 32 have identical lists (January, March, December), and both open
             // ItsBoyActivity. They are separate branches, so editing one leaves the other
             // unchanged.
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("32")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("33")) {
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("August")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("34")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("November")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("35")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("August")
                     || SelectedMonth.equalsIgnoreCase("November")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("36")) {
             // Age 36 has the longest list, with seven months. The remaining five (January, April,
             // June, July, August) open ItsGirlActivity.
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("October")
                     || SelectedMonth.equalsIgnoreCase("November")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("37")) {
             // For age 37 the listed months open ItsGirlActivity, so August, which is not listed,
             // opens ItsBoyActivity.
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             }
         }else if (Age.equalsIgnoreCase("38")) {
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("39")) {
             if (SelectedMonth.equalsIgnoreCase("January")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("May")
                     || SelectedMonth.equalsIgnoreCase("August")
                     || SelectedMonth.equalsIgnoreCase("October")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("40")) {
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("41")) {
             // Age 41 lists girl months while the neighboring ages 40 and 42 list boy months, so
             // the same month can change result between adjacent ages. Example: February opens
             // ItsBoyActivity at 40, ItsGirlActivity at 41 and ItsBoyActivity at 42.
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             }
         }else if (Age.equalsIgnoreCase("42")) {
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("August")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }else if (Age.equalsIgnoreCase("43")) {
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("April")
                     || SelectedMonth.equalsIgnoreCase("June")
                     || SelectedMonth.equalsIgnoreCase("August")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             }
         }else if (Age.equalsIgnoreCase("44")) {
             if (SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             }
         }else if (Age.equalsIgnoreCase("45")) {
             // This is the last branch. An age outside 18 to 45 matches no branch, and the method
             // returns without starting any activity.
             if (SelectedMonth.equalsIgnoreCase("February")
                     || SelectedMonth.equalsIgnoreCase("March")
                     || SelectedMonth.equalsIgnoreCase("July")
                     || SelectedMonth.equalsIgnoreCase("September")
                     || SelectedMonth.equalsIgnoreCase("November")
                     || SelectedMonth.equalsIgnoreCase("December")) {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsBoyActivity.class));
             } else {
                 startActivity(new Intent(ChineaseMethodInfoActivity.this, ItsGirlActivity.class));
             }
         }
    }

    /**
     * The value comes from the spinner's adapter, so SelectedMonth holds one of the MonthNames
     * strings. getSelectedView is the view the closed spinner displays, which simple_list_item_1
     * makes a TextView. The cast depends on that layout, and the recoloring sets how the chosen
     * month looks in the closed spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        SelectedMonth=spin.getItemAtPosition(pos).toString();
        ((TextView)spin.getSelectedView()).setTextColor(getResources().getColor(R.color.Black));
    }

    /**
     * Left empty, so SelectedMonth keeps its last value if the spinner reports that nothing is
     * selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
