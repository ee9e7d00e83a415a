/*
 * Keeps a user's balance both as display strings and as integer amounts, and renders the strings
 * as an HTML snippet. The integer fields feed getUserTotalBalance and the string fields feed
 * getUserTotalBalanceMsg, each filled through its own setters. balanceName and ticketName should
 * be set before formatting, since formatBalance appends them as they are.
 */
package com.ixlefen.opensdk.common.entity.account;

import android.text.TextUtils;

import com.ixlefen.opensdk.common.core.utils.DateTimeUtil;

public final class UserBalance {

    public static final String BOOK_TICKET = "书券";
    /**
     * Unit text appended after the voucher count in formatBalance.
     */
    public static final String VOUCHER_UNIT = "抵扣券";
    public static final String BOOK_COIN = "钻";

    public String balance;
    public String ticket;
    public int balanceActualValue;
    public int ticketActualValue;
    public String balanceName;
    public String ticketName;
    public int voucher;
    public String giftMsg = "";
    public int isFirst;
    public boolean dataReady;

    /**
     * Turns balance "12" and ticket "3" into '<font ...>12</font> {balanceName} + <font
     * ...>3</font> {ticketName}'; the ticket part appears only if ticket is non-empty and parses
     * above zero, and the voucher part only if voucher is above zero. A non-numeric ticket makes
     * parseDouble throw, and the catch then returns what was built up to that point, which is the
     * balance part.
     */
    private String formatBalance(String balance, String ticket, int voucher) {
        StringBuffer sb = new StringBuffer();
        try {
            sb.append("<font color=\"#FF6D38\">" + balance + "</font>");
            sb.append(" ");
            sb.append(balanceName);
            if (!TextUtils.isEmpty(ticket) && Double.parseDouble(ticket) > 0) {
                sb.append(" + ");
                sb.append("<font color=\"#FF6D38\">" + ticket + "</font>");
                sb.append(" ");
                sb.append(ticketName);
            }
            if (voucher > 0) {
                sb.append(" + ");
                sb.append(voucher);
                sb.append(" ");
                sb.append(VOUCHER_UNIT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString().trim();
    }

    /**
     * Copies only balance, voucher, ticket, giftMsg and isFirst, leaving the actual values and
     * names as they were. A null argument changes nothing, including dataReady.
     */
    public void copy(UserBalance userBalance) {
        if (userBalance != null) {
            this.balance = userBalance.balance;
            this.voucher = userBalance.voucher;
            this.ticket = userBalance.ticket;
            this.giftMsg = userBalance.giftMsg;
            this.isFirst = userBalance.isFirst;
            this.dataReady = true;
        }
    }

    public String getBalance() {
        return balance;
    }

    public int getBalanceActualValue() {
        return balanceActualValue;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getTicket() {
        return ticket;
    }

    public int getTicketActualValue() {
        return ticketActualValue;
    }

    /**
     * Adds the two ints first and then widens to double, so 100 and 20 give 120.0.
     */
    public double getUserTotalBalance() {
        return balanceActualValue + ticketActualValue;
    }

    /**
     * Passes zero for voucher, so the voucher part never appears in this message.
     */
    public String getUserTotalBalanceMsg() {
        return formatBalance(balance, ticket, 0);
    }

    public int getVoucher() {
        return voucher;
    }

    public boolean isDataReady() {
        return dataReady;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceActualValue(int balanceActualValue) {
        this.balanceActualValue = balanceActualValue;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTicketActualValue(int ticketActualValue) {
        this.ticketActualValue = ticketActualValue;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    private String getRatePrice(int ratePrice, int rawPrice) {
        float ret = (float) rawPrice / ratePrice;
        return DateTimeUtil.df.format(ret);
    }
}
