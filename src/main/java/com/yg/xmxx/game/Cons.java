/*
 * Holds the game's user-facing Chinese text as public static strings. The shop and gift dialogs
 * combine several of them with numbers at draw time. The fields are not final, so any code can
 * reassign them at runtime.
 */
package com.yg.xmxx.game;

public class Cons {

    public static String LINQU = "领取成功";

    /**
     * Drawn at the bottom of the shop dialog under the balance line.
     */
    public static String SERVER_NUM = "客服电话:0000-00000000";

    public static String text_1 = "请在下方输入获得的兑换码然后点击领取按钮即可取回购买的金币。";
    public static String text_2 = "输入内容测试:";


    public static String MenuHelptext_1 = "玩法:点击颜色连接在一起的糖果消除分数达到目标即可通关。";
    public static String MenuHelptext_2 = "消灭的糖果越多得到的分数越高。";
    public static String MenuHelptext_3 = "道具:";
    public static String MenuHelptext_4 = "炸弹:消除选中糖果的周围9个糖果。";
    public static String MenuHelptext_5 = "刷子:可以随意的改变选中糖果的颜色。";
    public static String MenuHelptext_6 = "旋转:使用以后所有的糖果颜色随机改变。";
    public static String MenuHelptext_7 = "（每次消耗5枚金币）";
    public static String MenuHelptext_8 = "有任何问题联系我们！";

    /**
     * Drawn wrapped inside the gift dialog. Its 10-coin figure matches the 10 diamonds that
     * MenuPresentNew adds on a successful payment.
     */
    public static String MenuPresentText_1 = "提示:抢新手礼包咯！礼包内含10个金币！点击领取您将通过短信方式支付0.1元。";
    public static String MenuPresentText_2 = "只要";
    public static String MenuPresentText_3 = "元喔！";
    public static String MenuPresentText_4 = "买";
    public static String MenuPresentText_5 = "150个 ";
    public static String MenuPresentText_6 = "68个 ";

    /**
     * Unit suffix appended to counts, e.g. 10 + "个" gives "10个" in the shop rows and balance.
     */
    public static String menuShopText1 = "个";
    /**
     * Prefix and suffix that wrap a price: "￥:" + 2 + "元" renders "￥:2元".
     */
    public static String menuShopText2 = "￥:";
    public static String menuShopText3 = "元";
    public static String menuShopText4 = "持有:";

    public static String popOverText_1 = "继续通关打爆机！";
    public static String popOverText_2 = "需要花费50钻石";

    public static String popStarPropText_1 = "炸掉3×3糖果";
    public static String popStarPropText_2 = "选择需要变色的糖果";
    public static String popStarPropText_3 = "旋转花费5颗金币";

    public static String popStarScoreText1 = "历史最高分: ";
    public static String popStarScoreText2 = "关卡: ";
    public static String popStarScoreText3 = "目标:";
    public static String popStarScoreText4 = "连消";
    public static String popStarScoreText5 = "分 ";
    public static String popStarScoreText6 = "关卡";
    public static String popStarScoreText7 = "目标分数";
    public static String popStarScoreText8 = "奖励";
    public static String popStarScoreText9 = "剩余";
    public static String popStarScoreText10 = "颗糖果";

    public static String popStarYouhuText1 = "提示:抢礼包咯！礼包内含218个金币！点击领取您将通过短信方式支付15元。";

    public static String phoneNumber = "客服电话 0000-00000000";


    //费用信息
    public static String payCount = "信息费%s元，由合作方代收";

}
