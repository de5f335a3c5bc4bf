/*
 * Mutable holder for a session bet whose getters and setters reach the public fields under other
 * names; for example, getBet_Price and setBet_Price work on bet_money.
 */
package in.brivevex.brivevex.bettingflow.models;

public class User_bet {

    public int session_over = 0;
    /**
     * A no-argument instance starts with bet_money 1000, zero session_over and runs, an empty
     * yess_not and a null status.
     */
    public int bet_money = 1000;
    public int runs = 0;
    public String yess_not = "";
    public String status;

    public User_bet() {

    }

    /**
     * status is not set here, so it stays null.
     */
    public User_bet(int session_over, int bet_money, int runs, String yess_not) {

        this.session_over = session_over;
        this.bet_money = bet_money;
        this.yess_not = yess_not;
        this.runs = runs;
    }

    public int getBet_Price() {
        return bet_money;
    }

    public int getRuns() {
        return runs;
    }

    public int getSession_Over() {
        return session_over;
    }

    public String getYess_Not() {
        return yess_not;
    }

    public void setBet_Price(int bet_money) {
        this.bet_money = bet_money;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public void setSession_Over(int session_over) {
        this.session_over = session_over;
    }

    public void setYess_Not(String yess_not) {
        this.yess_not = yess_not;
    }

}
