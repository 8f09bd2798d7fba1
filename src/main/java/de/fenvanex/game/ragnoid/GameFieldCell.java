package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;

// Class for storing field cells in the field cell array only
class GameFieldCell {

	// just a small class for storing field  cells in the field cell array 
	public Bitmap mCellBitmap;
	/**
	 * Overwritten each update by GameField.calcFieldCells for cells in range.
	 */
	public Point mCellPositionOnDisplay;
	
	public GameFieldCell(Bitmap pBitmap) {
		mCellBitmap = pBitmap;
		mCellPositionOnDisplay = new Point();
	}				
}
