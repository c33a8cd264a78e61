/*
 * Holds the game state shared between screens: the current GameState, flags for menus, splash,
 * messages and shop, the chosen world, page and level, touch coordinates and the item in use. The
 * per-frame update clamps the frame time, advances a rotation angle, and on READY clears the
 * count-up flag. State can change directly through the setX methods or be deferred: a target name
 * is stored with setStateChanged or setSplash and applied later by changeState. Buying and using
 * items adjusts counters kept by AssetLoader and plays its sounds when silence is off.
 */
package com.norrodex.blindmaze.GameWorld;

import com.norrodex.blindmaze.Helpers.AssetLoader;

public class GameWorld {
    private boolean countUp=false;
    private boolean countDown=false;
    private boolean isNewLevel=false;
    private boolean sound=false;
    private boolean stadisticsMenu=false;
    private boolean splash=false;
    private boolean resetSplash=false;
    private boolean message=false;
    private boolean shopMessage=false;
    private boolean shopAsk=false;
    private boolean tutorial=false;
    private boolean shopMenu=false;
    private boolean timerCanBuyCoins=false;
    private boolean canGetCoinsPrize=false;
    /**
     * Static, so every GameWorld instance reads and writes the same value through the static
     * accessors.
     */
    private static boolean coinsCirc=false;

    private int shopObject=0;
    private int touchX, touchY, midPointX,midPointY;
    private int objectSelected=0;
    private int objectWorldSelected=0;
    private int objectLevelSelected=0;
    private int usingObject=0;
    private int gOverTouches=0;
    private int level;
    private int pageLevels;
    private int worldLevels;
    private float rotation=0.0f;
    /**
     * Name of the state that changeState switches to. It starts as "menu", and only the five names
     * checked there have any effect.
     */
    private String changeState="menu";
    /**
     * Held in memory only; the methods here never pass it to AssetLoader.
     */
    private int cntPartidasVolatil=0;

    private GameState currentState;
    public enum GameState {
        LOADING, MENU, WORLDS,LEVELS, READY,  RUNNING, GAMEOVER, FINISHED
    }

    /**
     * Starts in MENU, and no method here sets LOADING, so isLoading is false from construction on.
     */
    public GameWorld(int midPointX, int midPointY) {
        this.midPointX=midPointX;
        this.midPointY=midPointY;
        currentState = GameState.MENU;
    }

    public void update(float delta) {
        // Caps the step at 0.15 so one long frame cannot jump the animation: a 0.5 frame adds 40 *
        // 0.15 = 6 to rotation instead of 20.
        if (delta > .15f) {
            delta = .15f;
        }
        switch (currentState) {
            case READY:

                updateReady();
                break;
            // RUNNING falls through to default and does nothing inside the switch.
            case RUNNING:

            default:

                break;
        }
        // Runs after the switch in every state, so the rotation keeps advancing in menus too.
        updateRotation(delta);

    }
    private void update(){
    }
    private void updateRotation(float delta){
        // Grows without bound at 40 units per unit of clamped time; no wrap is applied.
        rotation += 40*delta;
    }
    public float getRotation(){
        return rotation;
    }

    private void updateReady() {
        countUp=false;
    }




    public boolean getSplash(){
        return this.splash;
    }

    /**
     * Applies the name stored by setStateChanged or setSplash. The comparison is case-sensitive,
     * and any other name, such as "gameover", leaves currentState unchanged.
     */
    public void changeState(){
        if(this.changeState.equals("menu")){
            this.currentState=GameState.MENU;
        } else if(this.changeState.equals("worlds")){
            this.currentState=GameState.WORLDS;
        } else if(this.changeState.equals("levels")){
            this.currentState=GameState.LEVELS;
        } else if(this.changeState.equals("ready")){
            this.currentState=GameState.READY;
        } else if(this.changeState.equals("running")){
            this.currentState=GameState.RUNNING;
        }
    }
    public void setStateChanged(String state){
        this.changeState=state;
    }
    public String getChangeState(){
        return this.changeState;
    }
    public boolean isMessage(){
        return this.message;
    }

    public void setMessage(boolean b){
        this.message=b;
    }

    public boolean getShopMessage(){
        return this.shopMessage;
    }
    public int getShopObject(){
        return this.shopObject;
    }
    public boolean getShopAsk(){
        return this.shopAsk;
    }
    /**
     * Sets all three shop fields in one call, so getShopObject and getShopAsk return the values
     * that came with the latest message.
     */
    public void setShopMessage(boolean b,int object, boolean ask){
        this.shopMessage=b;
        this.shopObject=object;
        this.shopAsk=ask;
    }
    /**
     * Values 1 to 3 spend one of the matching item from AssetLoader and mark it in use. -1 clears
     * the selection and the use, while 0 or any other value only overwrites objectSelected.
     * Example: with world 2 level 7 running, setObjectSelected(3) lowers the object-3 count by one
     * and stores usingObject 3, world 2, level 7.
     */
    public void setObjectSelected(int object){
        if(object==1){
            AssetLoader.setObject1(AssetLoader.getObject1()-1);
        } else if(object==2){
            AssetLoader.setObject2(AssetLoader.getObject2()-1);
        } else if(object==3){
            AssetLoader.setObject3(AssetLoader.getObject3()-1);
        }
        this.objectSelected=object;
        if(this.isSound() && object>0 && object!=-1)AssetLoader.useItem.play();
        if(object>0){
            this.usingObject=object;
            // Reads worldLevels and level, so setWorldRunning and setLevelRunning must run first
            // for the stored pair to match the current game.
            this.objectWorldSelected=this.worldLevels;
            this.objectLevelSelected=this.level;
        } else if(object==-1){
            this.usingObject=0;
            this.objectWorldSelected=0;
            this.objectLevelSelected=0;
            this.objectSelected=0;
        }
    }
    public int getWorldObjectSelected(){
        return this.objectWorldSelected;
    }
    public int getLevelObjectSelected(){
        return this.objectLevelSelected;
    }
    public int getUsingObject(){
        return this.usingObject;
    }
    public void setCanBuyCoins(boolean b){
        this.timerCanBuyCoins=b;
    }
    public boolean getCanBuyCoins(){
        return this.timerCanBuyCoins;
    }
    /**
     * Items 1, 2 and 3 cost 10, 20 and 30, taken from coinsAux, and each purchase raises the
     * GameRenderer flag. Any other value changes nothing.
     */
    public void setBoughtObject(int object){
        if(object==1){
            AssetLoader.setCoinsAux(AssetLoader.getCoinsAux()-10);
            GameRenderer.setCanSumarCoins(true);
            AssetLoader.setObject1(AssetLoader.getObject1()+1);
            if(this.isSound())AssetLoader.cash.play();
        }else if(object==2){
            AssetLoader.setCoinsAux(AssetLoader.getCoinsAux()-20);
            GameRenderer.setCanSumarCoins(true);
            AssetLoader.setObject2(AssetLoader.getObject2()+1);
            if(this.isSound())AssetLoader.cash.play();
        }else if(object==3){
            AssetLoader.setCoinsAux(AssetLoader.getCoinsAux()-30);
            GameRenderer.setCanSumarCoins(true);
            AssetLoader.setObject3(AssetLoader.getObject3()+1);
            if(this.isSound())AssetLoader.cash.play();
        }
    }
    public int getDeadsShopMessage(){
        return 10;
    }
    public boolean getCoinsPrize(){
        return canGetCoinsPrize;
    }
    public void setCoinsPrize(boolean b){
        this.canGetCoinsPrize=b;
    }
    public int getCntPartidas(){
        return this.cntPartidasVolatil;
    }
    /**
     * Any nonzero argument adds exactly one, whatever its value: with a count of 2,
     * setCntPartidas(5) gives 3, and setCntPartidas(0) resets it to 0.
     */
    public void setCntPartidas(int p){

        if(p==0){
            this.cntPartidasVolatil=0;
        }else{
            this.cntPartidasVolatil++;
        }

    }
    /**
     * Stores the target state name together with the splash flag; changeState must run afterwards
     * for currentState to follow.
     */
    public void setSplash(boolean b,String state){
        this.changeState=state;
        this.splash=b;
    }
    /**
     * The two overloads have different effects: this one clears splash, and the boolean one only
     * sets resetSplash.
     */
    public void resetSplash(){
        this.splash=false;
    }
    public void resetSplash(boolean b){
        this.resetSplash=b;
    }
    public boolean getResetSplash(){
        return this.resetSplash;
    }

    /**
     * The result comes from AssetLoader's silence setting, where 0 means sound on and any other
     * value means muted; the sound field set by setSound is not consulted.
     */
    public boolean isSound(){
        if(AssetLoader.getSilence()==0){
            return true;
        }else return false;
    }
    public void setSound(boolean b){
        this.sound=b;
    }
    public void setStadistics(boolean b){
        this.stadisticsMenu=b;
    }
    public boolean getStadistics(){
        return this.stadisticsMenu;
    }
    public void setShop(boolean b){
        this.shopMenu=b;
    }
    public boolean getShop(){
        return this.shopMenu;
    }
    public void setTutorial(boolean b){
        this.tutorial=b;
    }
    public boolean getTutorial(){
        return this.tutorial;
    }
    public void setWorldRunning(int w){
        worldLevels=w;
    }
    public int getWorldRunning(){
        return worldLevels;
    }
    public void setPageLevels(int p){
        pageLevels=p;
    }
    public int getPageLevels(){
        return pageLevels;
    }
    public void setLevelRunning(int lv){
        level=lv;
    }
    public int getLevelRunning(){
        return level;
    }

    public int gOverTouches(){
        return gOverTouches;
    }
    public void setMenu(){
        currentState=GameState.MENU;
    }
    public void setWorlds(){
        currentState=GameState.WORLDS;
    }
    public void setLevels(){
        currentState=GameState.LEVELS;
    }
    public void setReady(){
        currentState=GameState.READY;
    }
    public void setRunning(){
        currentState=GameState.RUNNING;
    }
    /**
     * Keeps the touch count, read back through gOverTouches, before switching to GAMEOVER.
     */
    public void setGameOver(int touches){
        gOverTouches=touches;
        currentState=GameState.GAMEOVER;
    }


    public void setFinished(){
        currentState=GameState.FINISHED;
    }
    public boolean isLoading(){
        return currentState== GameState.LOADING;
    }
    public boolean isMenu(){
        return currentState== GameState.MENU;
    }
    public boolean isWorlds(){
        return currentState== GameState.WORLDS;
    }
    public boolean isLevels(){
        return currentState== GameState.LEVELS;
    }
    public boolean isReady(){
        return currentState== GameState.READY;
    }
    public boolean isRunning() {
        return currentState== GameState.RUNNING;
    }
    public boolean isGameOver() {
        return currentState== GameState.GAMEOVER;
    }

    public boolean isFinished(){
        return currentState== GameState.FINISHED;
    }
    public int getMidPointY() {
        return midPointY;
    }
    public int getMidPointX() {
        return midPointX;
    }
    public void setTouchX(int x){
        touchX=x;
    }
    public void setTouchY(int y){
        touchY=y;
    }
    public int getTouchX(){
        return touchX;
    }
    public int getTouchY(){
        return touchY;
    }

    public void setCountingDown(boolean b){
        countDown=b;
    }
    public boolean getCountingDown(){
        return countDown;
    }
    public void setCountingUp(boolean b){
        countUp=b;
    }
    public boolean getCountingUp(){
        return countUp;
    }
    public void setNewLevel(boolean b){
        isNewLevel=b;
    }
    public boolean getNewLevel(){
        return isNewLevel;
    }

    public static void setCoinsCirc(boolean b){
        coinsCirc=b;
    }
    public static boolean getCoinsCirc(){
        return coinsCirc;
    }
}
