/*
 * Turns a level's completion time into a medal rank and coins, reading and writing every time
 * through AssetLoader per world and level. Rank 1 is gold, 2 silver, 3 bronze and 0 no rank, and a
 * stored time of 0.0 is treated as no record. calcularCoins ranks the stored record against a new
 * rank, so it must run before setRecord saves the new time; otherwise both ranks match and no
 * coins are paid. The contar methods sweep all stored records and count one rank each.
 */
package com.norrodex.blindmaze.Helpers;

public class Record {
    // Calcula rankings y monedas a partir del record de cada nivel
    // Record es el tiempo minimo con el que se ha superado el nivel
    private int i=0;
    private int world=1;
    public Record(){

    }
    /**
     * Coins equal the medal steps gained: none to gold 3, none to silver 2, none to bronze 1,
     * silver to gold 1, bronze to gold 2, bronze to silver 1. Any other pair, including equal or
     * worse ranks, pays 0. Example: a stored 12.0 on world 1 level 5 is bronze, so rankNew 1 adds
     * 2 coins to AssetLoader and returns 2.
     */
    public int calcularCoins(int world, int level, int rankNew){
        int coins=0;
        int rankOld;
        float time=0.0f;
        time=AssetLoader.getRecord(world,level);
        rankOld=this.setRanking(world,level,time);
        if(rankOld==0 && rankNew==1){
            //Nada Oro=3
            coins=3;
        }else if(rankOld==0 && rankNew==2){
            //Nada Plata=2
            coins=2;
        }else if(rankOld==0 && rankNew==3){
            //Nada Bronce=1
            coins=1;
        }else if(rankOld==2 && rankNew==1){
            //Plata Oro=1
            coins=1;
        }else if(rankOld==3 && rankNew==1){
            //Bronce Oro=2
            coins=2;
        }else if(rankOld==3 && rankNew==2){
            //Bronce Plata=1
            coins=1;
        }
        // Runs even when coins is 0, so the coin setter is called on every call.
        AssetLoader.setCoins(AssetLoader.getCoins()+coins);
        return coins;
    }
    /**
     * Returns true only when a stored time exists and is beaten. On a first completion the stored
     * time is 0.0, so the time is saved but false is returned. An equal or slower time changes
     * nothing.
     */
    public boolean setRecord(int world, int level, float time){
        boolean nuevoRecord=false;
        if(getRecord(world, level)>time){
            nuevoRecord=true;
            AssetLoader.setRecord(world, level, time);
        }else if(getRecord(world, level)==0.0f){
            AssetLoader.setRecord(world, level, time);
        }
        return nuevoRecord;
    }

    public float getRecord(int world, int level){
        return AssetLoader.getRecord(world,level);
    }

    /**
     * The limits are the same in all four worlds. Levels up to 10 give gold up to 5.0 and silver
     * up to 10.0, levels 11 to 25 use 10.0 and 15.0, and levels 26 to 45 use 15.0 and 22.0;
     * anything slower is bronze. Levels above 45 and worlds outside 1 to 4 give 0. Example: world
     * 3, level 30, time 18.0 is silver.
     */
    public int setRanking(int world, int level, float time){
        int rank=0;
        if(world==1){
            if(level<=10){
                if(time<=5.0f){
                    rank=1;
                }else if(time>5.0f && time<=10.0f){
                    rank=2;
                }else if(time>10.0f){
                    rank=3;
                }
            }else if(level>10 && level<=25){
                if(time<=10.0f){
                    rank=1;
                }else if(time>10.0f && time<=15.0f){
                    rank=2;
                }else if(time>15.0f){
                    rank=3;
                }
            }else if(level>25 && level<=45){
                if(time<=15.0f){
                    rank=1;
                }else if(time>15.0f && time<=22.0f){
                    rank=2;
                }else if(time>22.0f){
                    rank=3;
                }
            }
        }else if(world==2){
            if(level<=10){
                if(time<=5.0f){
                    rank=1;
                }else if(time>5.0f && time<=10.0f){
                    rank=2;
                }else if(time>10.0f){
                    rank=3;
                }
            }else if(level>10 && level<=25){
                if(time<=10.0f){
                    rank=1;
                }else if(time>10.0f && time<=15.0f){
                    rank=2;
                }else if(time>15.0f){
                    rank=3;
                }
            }else if(level>25 && level<=45){
                if(time<=15.0f){
                    rank=1;
                }else if(time>15.0f && time<=22.0f){
                    rank=2;
                }else if(time>22.0f){
                    rank=3;
                }
            }
        }else if(world==3){
            if(level<=10){
                if(time<=5.0f){
                    rank=1;
                }else if(time>5.0f && time<=10.0f){
                    rank=2;
                }else if(time>10.0f){
                    rank=3;
                }
            }else if(level>10 && level<=25){
                if(time<=10.0f){
                    rank=1;
                }else if(time>10.0f && time<=15.0f){
                    rank=2;
                }else if(time>15.0f){
                    rank=3;
                }
            }else if(level>25 && level<=45){
                if(time<=15.0f){
                    rank=1;
                }else if(time>15.0f && time<=22.0f){
                    rank=2;
                }else if(time>22.0f){
                    rank=3;
                }
            }
        }else if(world==4){
            if(level<=10){
                if(time<=5.0f){
                    rank=1;
                }else if(time>5.0f && time<=10.0f){
                    rank=2;
                }else if(time>10.0f){
                    rank=3;
                }
            }else if(level>10 && level<=25){
                if(time<=10.0f){
                    rank=1;
                }else if(time>10.0f && time<=15.0f){
                    rank=2;
                }else if(time>15.0f){
                    rank=3;
                }
            }else if(level>25 && level<=45){
                if(time<=15.0f){
                    rank=1;
                }else if(time>15.0f && time<=22.0f){
                    rank=2;
                }else if(time>22.0f){
                    rank=3;
                }
            }
        }
        // Applied last because a 0.0 record would otherwise pass the first limit as gold; with
        // this line it always yields 0.
        if(time==0.0f)rank=0;
        return rank;
    }


    /**
     * Counts worlds 1 to 4 and levels 1 to 45. It reuses the fields world and i as loop counters,
     * so two calls must not overlap.
     */
    public int contarOros(){
        // Ranks each of the 4 x 45 = 180 stored records with setRanking, so records of 0.0 rank 0
        // and are never counted as gold.
        int oro=0;
        int rank=0;
        world=1;
        while(world<=4){
            i=1;
            while(i<=45){
                float rec=AssetLoader.getRecord(world, i);
                rank=this.setRanking(world, i, rec);
                if(rank==1){
                    oro++;
                }
                i++;
            }
            world++;
        }
        return oro;
    }
    /**
     * Same sweep as contarOros, counting rank 2; it also resets and moves the shared world and i
     * fields.
     */
    public int contarPlatas(){
        int plata=0;
        int rank=0;
        world=1;
        while(world<=4){
            i=1;
            while(i<=45){
                float rec=AssetLoader.getRecord(world, i);
                rank=this.setRanking(world, i, rec);
                if(rank==2){
                    plata++;
                }
                i++;
            }
            world++;
        }
        return plata;
    }
    /**
     * Same sweep counting rank 3; adding the three counts gives how many of the 180 levels hold a
     * ranked record.
     */
    public int contarBronces(){
        int bronce=0;
        int rank=0;
        world=1;
        while(world<=4){
            i=1;
            while(i<=45){
                float rec=AssetLoader.getRecord(world, i);
                rank=this.setRanking(world, i, rec);
                if(rank==3){
                    bronce++;
                }
                i++;
            }
            world++;
        }
        return bronce;
    }

}
