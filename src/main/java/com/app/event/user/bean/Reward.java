/*
 * Reward answer whose coin amount sits one level down, in reward_coin.reward_coin, as a string
 * such as 88.
 */
package com.app.event.user.bean;

public class Reward {
    private RewardCoin reward_coin;

    public RewardCoin getReward_coin() {
        return reward_coin;
    }

    public static class RewardCoin {
        private String reward_coin;

        public String getReward_coin() {
            return reward_coin;
        }
    }
}
