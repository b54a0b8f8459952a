package no.peltatro.kunnskapsparken;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int api=0x7f020000;
        public static final int appbilde=0x7f020001;
        public static final int appbilde2=0x7f020002;
        public static final int appbilde3=0x7f020003;
        public static final int ic_action_instagram=0x7f020004;
        public static final int ic_action_partnere=0x7f020005;
        public static final int ic_action_program=0x7f020006;
        public static final int ic_action_rss=0x7f020007;
        public static final int ic_action_stands=0x7f020008;
        public static final int ic_action_twitter=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int icon_favorite=0x7f02000b;
        public static final int icon_home=0x7f02000c;
        public static final int instagram_flat=0x7f02000d;
        public static final int tab_bg_selected=0x7f02000e;
        public static final int tab_bg_selector=0x7f02000f;
        public static final int tab_bg_unselected=0x7f020010;
        public static final int tab_divider=0x7f020011;
        public static final int tab_text_selector=0x7f020012;
    }
    public static final class id {
        public static final int bed_image=0x7f050005;
        public static final int bedrift_info=0x7f050007;
        public static final int bedrift_navn=0x7f050006;
        public static final int created_at=0x7f050013;
        public static final int dato=0x7f050001;
        public static final int epostbutton=0x7f050008;
        public static final int from_user=0x7f050012;
        public static final int icon=0x7f050011;
        public static final int image1=0x7f050004;
        public static final int instagram=0x7f05000a;
        public static final int list=0x7f05000c;
        public static final int list_layout=0x7f05000b;
        public static final int readmorebutton=0x7f050003;
        public static final int start=0x7f05000d;
        public static final int tabsLayout=0x7f050010;
        public static final int text=0x7f050002;
        public static final int textView1=0x7f050009;
        public static final int title=0x7f050000;
        public static final int tittel=0x7f05000e;
        public static final int tweet_text=0x7f050014;
        public static final int undertittel=0x7f05000f;
    }
    public static final class layout {
        public static final int aktuelt=0x7f030000;
        public static final int aktuelt_list_item=0x7f030001;
        public static final int bedrift_item=0x7f030002;
        public static final int bedrift_valgt=0x7f030003;
        public static final int instagram=0x7f030004;
        public static final int list=0x7f030005;
        public static final int main=0x7f030006;
        public static final int program_list_item=0x7f030007;
        public static final int splash=0x7f030008;
        public static final int tab_bg=0x7f030009;
        public static final int twitter_item=0x7f03000a;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
