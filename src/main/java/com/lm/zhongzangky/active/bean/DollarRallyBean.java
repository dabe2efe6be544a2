/*
 * Carries one rally page: title, rule text, totals, a finish flag, two times, the goods list, the
 * ranking list and the mine entry. Counts and the finish flag are strings, while end_time and
 * exchange_time are longs that read 0 when not set. The nested GoodsBean, TopBean and MineBean
 * share field names such as thumb, nickname, ranking and tickets but are separate classes, so one
 * cannot be passed where another is expected.
 */
package com.lm.zhongzangky.active.bean;

import java.util.List;

/**
 * Dollar rally (vote) activity page (Activity/1006); times are unix seconds.
 */
public class DollarRallyBean {

    private String title;
    private String rule;
    /**
     * all_people, all_tickets and views are counts kept as strings; show them as they are, or
     * parse them before adding.
     */
    private String all_people;
    private String all_tickets;
    private String views;
    /**
     * is_finish is a string flag whose values are not checked anywhere in this class, so it is
     * compared as text.
     */
    private String is_finish;
    /**
     * Because these are seconds, a comparison with System.currentTimeMillis() needs them
     * multiplied by 1000 first; 60 seconds becomes 60000 ms.
     */
    private long end_time;
    private long exchange_time;
    /**
     * goods, top and mine stay null when missing, so each is read only after a null check.
     */
    private List<GoodsBean> goods;
    private List<TopBean> top;
    private MineBean mine;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getAll_people() {
        return all_people;
    }

    public void setAll_people(String all_people) {
        this.all_people = all_people;
    }

    public String getAll_tickets() {
        return all_tickets;
    }

    public void setAll_tickets(String all_tickets) {
        this.all_tickets = all_tickets;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(long exchange_time) {
        this.exchange_time = exchange_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    /**
     * One entry in goods: its goods_id, thumb and a nickname, all strings.
     */
    public static class GoodsBean {

        private String goods_id;
        private String thumb;
        private String nickname;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * One ranking row; ranking and tickets are strings, so sorting them as text would put "10"
     * before "9", which is why the list is used in the order received or parsed first.
     */
    public static class TopBean {

        private String avatar;
        private String ranking;
        private String nickname;
        private String tickets;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTickets() {
            return tickets;
        }

        public void setTickets(String tickets) {
            this.tickets = tickets;
        }
    }

    /**
     * The mine entry joins GoodsBean's goods_id and thumb with TopBean's avatar, ranking, nickname
     * and tickets in one object.
     */
    public static class MineBean {

        private String goods_id;
        private String thumb;
        private String avatar;
        private String ranking;
        private String nickname;
        private String tickets;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTickets() {
            return tickets;
        }

        public void setTickets(String tickets) {
            this.tickets = tickets;
        }
    }
}
