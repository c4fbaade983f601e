/*
 * Shows one entry's details from the starting Intent's extras, a picture resource id, type text
 * and description, and on a map button tap hands the map extra, parsed as a Uri, to an ACTION_VIEW
 * Intent.
 */
package com.almelor.bikinibottoms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        // Final so the click listener can read the map extra when the button is tapped.
        final Intent intent = getIntent();
        ((ImageView) findViewById(R.id.ivPicture)).setImageResource(intent.getIntExtra("picture", 0));
        ((TextView) findViewById(R.id.tvType)).setText(intent.getStringExtra("tipo"));
        ((TextView) findViewById(R.id.tvDescription)).setText(intent.getStringExtra("descripcion"));

        //ABRE EL MAPA EN EL NAVEGADOR O EN EL JUEGO
        findViewById(R.id.btnMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("mapa"))));
            }
        });
    }
}
