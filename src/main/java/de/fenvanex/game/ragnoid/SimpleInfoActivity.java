/*
 * Shows the string passed in the launching Intent under the TEXT key and closes when the exit
 * button is pressed.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SimpleInfoActivity extends Activity
{
	public static final String TEXT = "text";
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_simple_info);
        
        Intent intent = getIntent();
        // The launching Intent must carry extras; without any, getExtras returns null and the next
        // line throws.
        Bundle extras = intent.getExtras();
        String text = extras.getString(TEXT);
        TextView textView = (TextView)findViewById(R.id.menu_simple_info_text);
        textView.setText(text);
        Button exitButton = (Button)findViewById(R.id.menu_simple_info_exit);
        exitButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				finish();
			}
		});
    }
}
