<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0">
<channel>
<title>Must Watch</title>
<item>
  <title>Interview with the finance minister</title>
  <link>http://www.youtube.com/watch?v=kXyWmR2pQ3a</link>
  <pubDate>Mon, 01 Jul 2013</pubDate>
  <description>The minister speaks about the new budget.</description>
</item>
<item>
  <title>Behind the scenes at the studio</title>
  <link>http://www.youtube.com/watch?v=Lm4Np7Qr8sT</link>
  <pubDate>Tue, 02 Jul 2013</pubDate>
  <description>A tour of the news studio.</description>
</item>
<item>
  <title>Weekly review</title>
  <link>http://www.youtube.com/watch?v=Za1Bc2De3Fg</link>
  <pubDate>Wed, 03 Jul 2013</pubDate>
  <description>The week's main stories in ten minutes.</description>
</item>
</channel>
</rss>
