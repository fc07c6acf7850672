/*
 * Empty activity with no behaviour of its own; the splash tests launch it as home.
 */
package com.TalteRix.HaircutChanger.effect.activity;

import androidx.appcompat.app.AppCompatActivity;

public class HomeHaircutFilterActivity extends AppCompatActivity {
}
