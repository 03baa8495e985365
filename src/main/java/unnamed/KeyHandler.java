/*
 * Declares separate callbacks for key press and release, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyHandler extends BaseListener {

	public boolean onKeyDown(KeyEvent event);

	public boolean onKeyUp(KeyEvent event);
	
}
