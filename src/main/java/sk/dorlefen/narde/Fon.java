/*
 * Draws one of two background regions, "fon0" or "fon1" from the shared background atlas,
 * stretched over the actor's bounds. createSpriteFon picks which one is shown, and draw paints it
 * each frame.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Background picture: slot 0 is the menu background and the end-screen board, slot 1 the game
 * table. The caller sets the size and position.
 */
public class Fon extends Actor {

    TextureAtlas textureAtlasFon;
    TextureRegion [] texstureFon;
    Sprite fon;

    public Fon (){
        textureAtlasFon = GetTexture.atlasFon;

        texstureFon = new TextureRegion [2];
        for (int i = 0; i < 2; i++){
            // The names come out as "fon0" and "fon1", so slot i holds region fon{i}.
            texstureFon[i] = textureAtlasFon.findRegion(String.format("fon%d", i));
        }

        fon = new Sprite(texstureFon[0]);
    }

    public void createSpriteFon (int position){
        // Position must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
        fon = new Sprite(texstureFon[position]);
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // The sprite's own size is ignored: the actor's width, height, origin, scale and rotation
        // decide where and how big it is drawn.
        batch.draw(fon, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
